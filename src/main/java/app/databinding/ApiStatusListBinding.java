/*
 * Binds a list screen to an API status and a retry listener. swipeRefreshLayout is shown only on
 * SUCCESS, and the included error layout is shown only for a non-null status other than SUCCESS.
 * Each setter stores its value, sets a bit in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and computes visibilities only for the bits
 * present. It then pushes values into the error layout and runs the pending bindings of both
 * included layouts. Changes inside the included error and progress bindings arrive through
 * onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;

public class ApiStatusListBinding extends EpoxyListFragmentBinding  {

    /**
     * Describes the two included layouts placed inside the root view at binding index 0; their
     * bindings land in slots 2 and 3 of the array built by mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the slot count passed to mapBindings, indices 0 through 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_error_layout", "view_common_progressbar"}
            , new int[] {2, 3}
            , new int[] {R.layout.view_error_layout,
                R.layout.view_common_progressbar});
        // Views found by id rather than by binding tag: the list goes to slot 4 and the text view
        // to slot 5, which the private constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.textView, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns the six views and included bindings
     * that the private constructor casts by index.
     */
    public ApiStatusListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Handles local field 0, the included error binding, and takes only fieldId 0 as a change. It
     * marks bit 0x1, so hasPendingBindings reports true until the next executeBindings clears the
     * flags.
     */
    private boolean onChangeErrorLayout(ErrorStateBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for local field 1, the included progress binding, using bit 0x2.
     */
    private boolean onChangeProgressBar(ContainerBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to both included bindings so their own observations follow the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Dispatches by generated variable id: 66 is the API status and 58 the retry listener. Any
     * other id returns false so the caller knows this layout does not declare it, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (58 == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryClickListener(android.view.View.OnClickListener retryClickListener) {

        // Bit 0x8 marks the listener as changed. executeBindings forwards it to the error layout
        // when 0x8 or the full-rebind bit 0x10 is set (mask 0x18).
        this.retryClickListener = retryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setApiStatus(ApiStatus apiStatus) {

        // Bit 0x4 marks the status; the mask 0x14 used in executeBindings covers this bit and the
        // full-rebind bit 0x10.
        this.apiStatus = apiStatus;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralara.employment.infra.api.ApiStatus apiStatus = this.apiStatus;
        int apiStatusSuccessSwipeRefreshLayoutVISIBLESwipeRefreshLayoutGONE = 0;
        boolean apiStatusSuccessApiStatusJavaLangObjectNull = false;
        android.view.View.OnClickListener retryClickListener = this.retryClickListener;
        boolean apiStatusSuccess = false;
        boolean apiStatusJavaLangObjectNull = false;
        int errorLayoutRootVISIBLEErrorLayoutRootGONE = 0;

        // Trace: SUCCESS gives apiStatusSuccess true, so swipeRefreshLayout is VISIBLE and the
        // error root GONE. Null gives false, then the null check makes the combined flag true, so
        // both are GONE. Any other non-null status gives swipeRefreshLayout GONE and the error
        // root VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read apiStatus == ApiStatus.SUCCESS
                apiStatusSuccess = (apiStatus) == (com.dralara.employment.infra.api.ApiStatus.SUCCESS);
            // Bits 0x20 to 0x100 are set only on the local copy to record which branch was taken.
            // Bit 0x80 (not SUCCESS) decides whether the null check below is read, and all of them
            // are discarded after this pass.
            if((dirtyFlags & 0x14L) != 0) {
                if(apiStatusSuccess) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read apiStatus == ApiStatus.SUCCESS ? View.VISIBLE : View.GONE
                apiStatusSuccessSwipeRefreshLayoutVISIBLESwipeRefreshLayoutGONE = ((apiStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // apiStatus == null is only read when the status is not SUCCESS
        if ((dirtyFlags & 0x80L) != 0) {

                // read apiStatus == null
                apiStatusJavaLangObjectNull = (apiStatus) == (null);
        }

        // The combined flag is true for SUCCESS or for null, and hides the error layout in both
        // cases.
        if ((dirtyFlags & 0x14L) != 0) {

                // read apiStatus == ApiStatus.SUCCESS ? true : apiStatus == null
                apiStatusSuccessApiStatusJavaLangObjectNull = ((apiStatusSuccess) ? (true) : (apiStatusJavaLangObjectNull));
            if((dirtyFlags & 0x14L) != 0) {
                if(apiStatusSuccessApiStatusJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (apiStatus == ApiStatus.SUCCESS ? true : apiStatus == null) ? View.GONE : View.VISIBLE
                errorLayoutRootVISIBLEErrorLayoutRootGONE = ((apiStatusSuccessApiStatusJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // The error layout also receives the raw status for its own bindings, while its root
            // visibility is set here by this parent.
            this.errorLayout.getRoot().setVisibility(errorLayoutRootVISIBLEErrorLayoutRootGONE);
            this.errorLayout.setApiStatus(apiStatus);
            this.swipeRefreshLayout.setVisibility(apiStatusSuccessSwipeRefreshLayoutVISIBLESwipeRefreshLayoutGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Guarded only by the listener mask 0x18, so a status change alone does not reassign
            // the listener.
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // Runs the included bindings now, after their inputs were set above, so their pending
        // values are applied within this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(errorLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }

    /**
     * True if this binding or either included binding still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x10, because the full-rebind bit already selects every guarded
     * block in executeBindings. The included bindings are invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        errorLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the included error binding and 1 the progress binding, matching the count
     * of 2 given to the superclass; any other id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((ContainerBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the root, 1 the swipe refresh layout, 2 and 3 the included bindings, 4 the list
     * and 5 the text view.
     */
    private ApiStatusListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            , (ErrorStateBinding) bindings[2]
            , (ContainerBinding) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (com.dralara.employment.util.CmnSwipeRefreshLayout) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.errorLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        setContainedBinding(this.progressLayout);
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, replacing the all-ones
        // initial value of dirtyFlags.
        invalidateAll();
    }

}
