/*
 * Binds a list screen whose swipe-refresh container, an included error layout and an included
 * progress bar layout are driven by an ApiStatus and a retry click listener. The setters store
 * their value, mark a dirty bit and request a rebind; executeBindings decides which of the
 * swipe-refresh area and the error layout shows, passes the status and listener into the error
 * binding, then executes both includes. The two includes are also watched as local fields 0 and 1,
 * and the lifecycle owner, invalidation and pending checks are all forwarded to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public class SwipeRefreshListBinding extends SwipeRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off the root in slot 0 and take slots 2 and 3; the recycler view is
        // slot 4 and the swipe-refresh layout slot 1, for five in all.
        sIncludes.setIncludes(0, new String[]{"view_error_layout", "view_common_progressbar"}, new int[]{2, 3}, new int[]{R.layout.view_error_layout, R.layout.view_common_progressbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private final ConstraintLayout mConstraintRoot;
    // dirty bits: 0x1 header, 0x2 footer, 0x4 apiStatus, 0x8 clickListener, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public SwipeRefreshListBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the header and footer bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ErrorStateBinding) bindings[2]
                , (ContainerBinding) bindings[3]
                , (RecyclerView) bindings[4]
                , (CmnSwipeRefreshLayout) bindings[1]
        );
        setContainedBinding(this.header);
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setContainedBinding(this.footer);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setApiStatus(@androidx.annotation.Nullable ApiStatus apiStatus) {
        this.apiStatus = apiStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ApiStatus apiStatus = this.apiStatus;
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x14 is the apiStatus bit plus the invalidate-all bit.
        long apiStatusDirty = dirtyFlags & 0x14L;
        boolean hideError = true;
        int errorVisibility = 0;
        boolean apiStatusSuccess;
        int swipeRefreshVisibility;
        if (apiStatusDirty != 0L) {
            // Only SUCCESS shows the swipe-refresh area; any other value, null included, hides it
            // with GONE.
            apiStatusSuccess = apiStatus == ApiStatus.SUCCESS;
            if (apiStatusDirty != 0L) {
                dirtyFlags |= apiStatusSuccess ? 0x140L : 0xa0L;
            }
            swipeRefreshVisibility = apiStatusSuccess ? View.VISIBLE : View.GONE;
        } else {
            swipeRefreshVisibility = 0;
            apiStatusSuccess = false;
        }
        // the null check is only taken when the status is not SUCCESS (bit 0x80)
        boolean apiStatusNull = (dirtyFlags & 0x80L) != 0L && apiStatus == null;
        long errorDirty = dirtyFlags & 0x14L;
        // SUCCESS keeps hideError true, so the error layout is GONE; null makes apiStatusNull
        // true, so both the list and the error layout are GONE; any other non-null status shows
        // the error layout and hides the list.
        if (errorDirty != 0L) {
            if (!apiStatusSuccess) {
                hideError = apiStatusNull;
            }
            if (errorDirty != 0L) {
                dirtyFlags |= hideError ? 0x400L : 0x200L;
            }
            errorVisibility = hideError ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The error binding always receives the current status, even when its root is hidden.
            this.header.getRoot().setVisibility(errorVisibility);
            this.header.setApiStatus(apiStatus);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        // Mask 0x18 is the clickListener bit plus invalidate-all, so the retry listener is
        // reapplied after a full invalidation too.
        if ((dirtyFlags & 0x18L) != 0) {
            this.header.setRetryClickListener(clickListener);
        }
        // The includes run on every pass, after their inputs have been set above.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Invalidating the includes too makes the next pass redraw every part of the screen.
        header.invalidateAll();
        footer.invalidateAll();

        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeFooter((ContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ErrorStateBinding Header, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ContainerBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 66 and 58 are the ones setApiStatus and setClickListener pass to
        // notifyPropertyChanged; other ids return false.
        if (66 == variableId) {
            setApiStatus((ApiStatus) variable);
        }
        else if (58 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
