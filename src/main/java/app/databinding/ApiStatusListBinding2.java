/*
 * Binds an API status and a retry click listener onto a list screen made of a swipe-refresh root,
 * a content area with a recycler view, and two included layouts for the error and progress states.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values to the views. The
 * error binding receives the status and the retry listener, and both included bindings are flushed
 * after the parent's own views on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;
import com.google.android.material.card.MaterialCardView;

public class ApiStatusListBinding2 extends ErrorRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 progress binding changed, 0x2 error binding changed, 0x4 apiStatus set, 0x8 click
     * listener set, 0x10 full invalidation. Higher bits are only set on the local copy inside
     * executeBindings. The field starts at -1, but the constructor's invalidateAll replaces it
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are nineteen binding slots. Slot 1, the inner ConstraintLayout, hosts two included
        // layouts whose bindings land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"view_error_layout", "view_common_progressbar"},
                new int[]{4, 5},
                new int[]{R.layout.view_error_layout,
                        R.layout.view_common_progressbar});
        // Views found by id rather than by tag land in slots 6 to 18. The constructor casts each
        // slot to a fixed view type, so these slot numbers and the casts must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.cardLayout, 7);
        sViewsWithIds.put(R.id.cardTitleText, 8);
        sViewsWithIds.put(R.id.cardSubtitleText, 9);
        sViewsWithIds.put(R.id.footerLayout, 10);
        sViewsWithIds.put(R.id.cardLabelText, 11);
        sViewsWithIds.put(R.id.cardMessageText, 12);
        sViewsWithIds.put(R.id.cardNoteText, 13);
        sViewsWithIds.put(R.id.cardStartImage, 14);
        sViewsWithIds.put(R.id.cardEndImage, 15);
        sViewsWithIds.put(R.id.gridButton, 16);
        sViewsWithIds.put(R.id.listButton, 17);
        sViewsWithIds.put(R.id.searchCondition, 18);
    }

    public ApiStatusListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills a 19-entry array, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ApiStatusListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: the progress and error bindings, which
        // onFieldChange handles as ids 0 and 1.
        super(bindingComponent, root, 2
                , (ErrorStateBinding) bindings[4]
                , (RelativeLayout) bindings[2]
                , (ContainerBinding) bindings[5]
                , (EpoxyRecyclerView) bindings[3]
                , (CmnSwipeRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[7]
                , (CommonMultiLanguageTextView) bindings[11]
                , (CommonMultiLanguageTextView) bindings[13]
                , (MaterialCardView) bindings[6]
                , (CommonMultiLanguageTextView) bindings[12]
                , (CommonMultiLanguageTextView) bindings[8]
                , (CommonMultiLanguageTextView) bindings[9]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[16]
                , (ImageView) bindings[17]
                , (LinearLayout) bindings[18]
        );
        // Links the included error binding as a child of this one. The setTag(null) calls that
        // follow clear tags that were only needed while mapping.
        this.setContainedBinding(this.errorLayout);
        this.rootLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.progressLayout);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies status visibility
        // and the retry listener even before any setter runs.
        this.invalidateAll();
    }

    /**
     * Field id 0 means the included binding as a whole changed. Only then is bit 0x2 set and true
     * returned, which tells the base class to rebind this binding too.
     */
    private boolean onChangeErrorLayout(ErrorStateBinding errorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same as the error case, but it sets bit 0x1 for the progress binding.
     */
    private boolean onChangeProgressLayout(ContainerBinding progressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so any lifecycle-aware data they observe
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 66 and 58 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (66 == variableId) {
            setApiStatus((ApiStatus) variable);
        } else if (58 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // With only bit 0x8 set, the next pass reapplies the retry listener and leaves status
            // visibility untouched.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setApiStatus(ApiStatus ApiStatus) {
        this.mApiStatus = ApiStatus;
        synchronized (this) {
            // Bit 0x4 drives the visibility and error-status block. With only this bit set, the
            // retry listener is not reapplied.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeProgressLayout(
                        (app.databinding.ContainerBinding) object, fieldId);
            case 1:
                return onChangeErrorLayout(
                        (app.databinding.ErrorStateBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean apiStatusSuccess = false;
        boolean apiStatusNull = false;
        boolean errorHidden = false;
        int contentVisibility = 0;
        int errorVisibility = 0;
        ApiStatus apiStatus = mApiStatus;
        View.OnClickListener clickListener = mClickListener;

        // 0x14 is apiStatus-set or full invalidation. SUCCESS shows rootLayout and recyclerView;
        // any other value, null included, hides them.
        if ((dirtyFlags & 0x14L) != 0) {
            // read apiStatus == ApiStatus.SUCCESS
            apiStatusSuccess = apiStatus == ApiStatus.SUCCESS;
            if ((dirtyFlags & 0x14L) != 0) {
                if (apiStatusSuccess) {
                    // These extra bits exist only in the local dirtyFlags and select which derived
                    // values are read below. They are never written back to mDirtyFlags.
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read apiStatus == ApiStatus.SUCCESS ? View.VISIBLE : View.GONE
            contentVisibility = apiStatusSuccess ? View.VISIBLE : View.GONE;
        }
        // apiStatus == null is only read when apiStatus is not SUCCESS
        if ((dirtyFlags & 0x80L) != 0) {
            apiStatusNull = apiStatus == null;
        }

        // The error view is hidden on SUCCESS or null and shown for every other status. Example:
        // SUCCESS gives content VISIBLE and error GONE; null gives both GONE; any other status
        // gives content GONE and error VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            // read apiStatus == ApiStatus.SUCCESS ? true : apiStatus == null
            errorHidden = apiStatusSuccess ? true : apiStatusNull;
            if ((dirtyFlags & 0x14L) != 0) {
                if (errorHidden) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // read errorHidden ? View.GONE : View.VISIBLE
            errorVisibility = errorHidden ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Besides its root visibility, the error binding receives the status itself, so its
            // own bindings see the current value.
            this.errorLayout.getRoot().setVisibility(errorVisibility);
            this.errorLayout.setApiStatus(apiStatus);
            this.rootLayout.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
        // 0x18 is listener-set or full invalidation. A null listener is passed on to the error
        // binding as is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setRetryClickListener(clickListener);
        }
        // The included bindings are flushed on every pass, after their variables were updated
        // above, so they apply the new status and listener in this same pass.
        executeBindingsOn(this.errorLayout);
        executeBindingsOn(this.progressLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 satisfies every mask executeBindings
            // tests, so earlier bits would add nothing.
            this.mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so their next executeBindingsOn rebinds everything
        // they hold.
        this.errorLayout.invalidateAll();
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or either included binding still has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

}
