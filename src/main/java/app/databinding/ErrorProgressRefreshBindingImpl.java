/*
 * Shows one of three states for a list screen from a single ApiStatus value. A refresh container
 * is visible only on SUCCESS. An included error layout is visible only for a non-null status other
 * than SUCCESS. An included progress layout has its bindings run by this one. Setters for the
 * status and a retry click handler set dirty bits and request a rebind. executeBindings derives
 * both visibilities, pushes the status and handler into the error binding, then runs both child
 * bindings. The children also share this binding's lifecycle owner, invalidation and pending
 * check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public class ErrorProgressRefreshBindingImpl extends ApiStatusListBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Inside the root at slot 0, the error layout fills slot 2 and the progress layout slot 3.
        // With the refresh layout at 1 and the id-only views at 4 and 5, that gives the six slots
        // that mapBindings creates.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"view_error_layout", "view_common_progressbar"}
            , new int[] {2, 3}
            , new int[] {R.layout.view_error_layout, R.layout.view_common_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.list_text, 5);
    }
    private final ConstraintLayout root;

    public ErrorProgressRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ErrorProgressRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which onFieldChange maps to
        // the error and progress child bindings.
        super(bindingComponent, root, 2
            , (CommonMultiLanguageTextView) bindings[5]
            , (ErrorStateBinding) bindings[2]
            , (ContainerBinding) bindings[3]
            , (EpoxyRecyclerView) bindings[4]
            , (CmnSwipeRefreshLayout) bindings[1]
            );
        // Links the included error binding to this binding as its container; the progress binding
        // is linked the same way below.
        setContainedBinding(this.errorLayout);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setContainedBinding(this.progressBar);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: errorLayout, bit 1: progressBar, bit 2: apiStatus, bit 3: clickHandler, bit 4: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Both included bindings receive the same owner, so they observe with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is bit 4, the full-rebind bit. Both guard masks in executeBindings, 0x14 and
            // 0x18, include it, so the status, both visibilities and the click handler are all
            // rewritten.
            mDirtyFlags = 16L;
        }
        this.errorLayout.invalidateAll();
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs theirs.
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 66 goes to the status setter and 58 to the click-handler setter; these are the same ids
        // each setter passes to notifyPropertyChanged. Any other id is ignored and returns false.
        if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (58 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setApiStatus(com.dralara.employment.infra.api.ApiStatus ApiStatus) {
        this.apiStatus = ApiStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeProgressLayout((ContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorLayout(ErrorStateBinding ErrorLayout, int fieldId) {
        // Only field id 0 from the child counts as a change. It sets bit 0, returns true, and
        // makes the runtime schedule a rebind; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(ContainerBinding ProgressLayout, int fieldId) {
        // Follows the same rule as the error layout, but sets bit 1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralara.employment.infra.api.ApiStatus apiStatus = this.apiStatus;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        boolean apiStatusSuccess;
        // Starts as true, so a SUCCESS status keeps the error layout hidden without the null check
        // ever being consulted.
        boolean apiStatusSuccessOrNull = true;
        int errorLayoutVisibility = 0;
        int refreshLayoutVisibility;

        // 0x14 is the status bit (0x4) plus the full-rebind bit (0x10). A change to the click
        // handler alone (0x8) skips all of the visibility work.
        if ((dirtyFlags & 0x14L) != 0) {
            apiStatusSuccess = apiStatus == ApiStatus.SUCCESS;
            if ((dirtyFlags & 0x14L) != 0) {
                // Records the chosen branch in the local copy of the flags. For any status other
                // than SUCCESS this includes 0x80, which gates the null check below.
                dirtyFlags |= apiStatusSuccess ? 0x140L : 0xa0L;
            }
            // For example, SUCCESS gives VISIBLE, while null or any other status gives GONE.
            refreshLayoutVisibility = apiStatusSuccess ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never written to a view, because the writes below sit behind the
            // same 0x14 guard.
            refreshLayoutVisibility = 0;
            apiStatusSuccess = false;
        }
        // the null check only applies when the status is not SUCCESS
        boolean apiStatusNull = (dirtyFlags & 0x80L) != 0 && apiStatus == null;
        if ((dirtyFlags & 0x14L) != 0) {
            if (!apiStatusSuccess) {
                // Reached only when the status is not SUCCESS. A null status gives true, so the
                // error layout is GONE. A non-null value other than SUCCESS gives false, so it is
                // VISIBLE.
                apiStatusSuccessOrNull = apiStatusNull;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= apiStatusSuccessOrNull ? 0x400L : 0x200L;
            }
            errorLayoutVisibility = apiStatusSuccessOrNull ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The error binding gets the status on every status change, whether its layout is
            // shown or hidden.
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.errorLayout.setApiStatus(apiStatus);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // 0x18 is the click-handler bit plus the full-rebind bit, so the retry listener is
        // refreshed independently of the status.
        if ((dirtyFlags & 0x18L) != 0) {
            this.errorLayout.setRetryClickListener(clickHandler);
        }
        // Runs any pending bindings of both included layouts at the end of this pass. This happens
        // after the error binding has received the new status and listener.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
        ViewDataBinding.executeBindingsOn(this.progressBar);
    }
}
