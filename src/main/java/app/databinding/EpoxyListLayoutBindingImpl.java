/*
 * Concrete binding that drives the visibility of a list layout from an API status. The
 * swipe-refresh container shows only on SUCCESS, and the included error layout shows only for a
 * non-null status other than SUCCESS. Each setter stores its value, sets a dirty bit under the
 * lock and requests a rebind. executeBindings later copies and clears those bits and pushes only
 * the affected values into the views. The two included bindings, for error and progress, are
 * registered as children, so invalidation, pending checks, the lifecycle owner and binding
 * execution are all passed on to each of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EpoxyListLayoutBindingImpl extends JobListFragmentBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots in the bindings array, and the two layouts included under the root
        // in slot 0 land in slots 2 and 3, in the order of the name array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_layout", "view_common_progressbar"},
            new int[] {2, 3},
            new int[] {com.dralara.employment.R.layout.view_error_layout,
                        com.dralara.employment.R.layout.view_common_progressbar});
        // The views found by id fill slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralara.employment.R.id.recycler_view, 4);
        sViewsWithIds.put(com.dralara.employment.R.id.message_text, 5);
    }
    // views
    private final android.widget.FrameLayout layoutFrame;

    public EpoxyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EpoxyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed local fields, one for each included binding, which
        // matches the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            , (ErrorStateBinding) bindings[2]
            , (ContainerBinding) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (com.dralara.employment.util.CmnSwipeRefreshLayout) bindings[1]
            );
        // Registers the included binding as a child of this one, so a change inside it is reported
        // back through onFieldChange.
        setContainedBinding(this.categoryView);
        this.layoutFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the data-binding marker from the view once the view has been
        // mapped.
        this.layoutFrame.setTag(null);
        setContainedBinding(this.viewModel);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. The other bits are 0x1 and 0x2 for the two
                // included bindings, 0x4 for the API status and 0x8 for the click listener.
                mDirtyFlags = 0x10L;
        }
        categoryView.invalidateAll();
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has a change to
        // apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (categoryView.hasPendingBindings()) {
            return true;
        }
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 66 and 58 are the same ids the setters pass to notifyPropertyChanged, and any other
        // id returns false to show it was not handled.
        if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (58 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApiStatus(com.dralara.employment.infra.api.ApiStatus ApiStatus) {
        // The field is written before the dirty bit is set, so a rebind that sees 0x4 reads the
        // new status.
        this.mApiStatus = ApiStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        categoryView.setLifecycleOwner(lifecycleOwner);
        viewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 handles the error-state binding and case 1 the progress binding, as the casts
        // show. For either one, only fieldId 0 sets its dirty bit and returns true so a rebind
        // follows; other field changes are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryView((ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryView(ErrorStateBinding CategoryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ContainerBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean apiStatusSuccess = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dralara.employment.infra.api.ApiStatus apiStatus = mApiStatus;
        int apiStatusSuccessViewVisible10248 = 0;
        int flagCategoryViewRootVisibility = 0;
        boolean flagApiStatusNullFlag128 = false;
        boolean flagCategoryViewRootVisibilityApiStatusNullFlag1280 = true;

        // 0x14 means the status bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x14L) != 0) {


                // read (apiStatus) == (com.dralara.employment.infra.api.ApiStatus.SUCCESS)
                apiStatusSuccess = (apiStatus) == (com.dralara.employment.infra.api.ApiStatus.SUCCESS);
            if((dirtyFlags & 0x14L) != 0) {
                if(apiStatusSuccess) {
                        // The added bits record the branch taken. 0x80 marks the non-SUCCESS
                        // branch, and the null check below depends on it.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                // The swipe-refresh container is VISIBLE only on SUCCESS and GONE for every other
                // status, null included.
                apiStatusSuccessViewVisible10248 = apiStatusSuccess ? android.view.View.VISIBLE : android.view.View.GONE;
        }
                // the null check only counts while the status is not SUCCESS (flag 0x80)
                flagApiStatusNullFlag128 = ((dirtyFlags & 0x80L) != 0) && ((apiStatus) == (null)) ? true : false;

        if ((dirtyFlags & 0x14L) != 0) {
                // For example, SUCCESS gives true, so the error layout goes GONE. A null status
                // gives true through the null check, so it is also GONE. Any other status gives
                // false, which makes the error layout VISIBLE while the swipe-refresh layout stays
                // GONE.
                flagCategoryViewRootVisibilityApiStatusNullFlag1280 = apiStatusSuccess ? true : flagApiStatusNullFlag128;
            if((dirtyFlags & 0x14L) != 0) {
                if(flagCategoryViewRootVisibilityApiStatusNullFlag1280) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                flagCategoryViewRootVisibility = flagCategoryViewRootVisibilityApiStatusNullFlag1280 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.categoryView.getRoot().setVisibility(flagCategoryViewRootVisibility);
            // The status is passed to the error binding as well as being used for its root
            // visibility.
            this.categoryView.setApiStatus(apiStatus);
            this.swipeRefresh.setVisibility(apiStatusSuccessViewVisible10248);
        }

        // 0x18 means the click-listener bit or the full-refresh bit is set. The listener is handed
        // to the error binding as its retry listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.categoryView.setRetryClickListener(clickListener);
        }
        // The included bindings run after this binding's own views are set, so the values just
        // passed to them are applied in this same pass.
        executeBindingsOn(categoryView);
        executeBindingsOn(viewModel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
