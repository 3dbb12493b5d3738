/*
 * Drives a list screen from four inputs: an ApiStatus, a loading Boolean, a back click listener
 * and a reload click listener. Each setter stores its value in a HomeListBinding field, raises its
 * dirty bit (0x2 status, 0x4 loading, 0x8 back, 0x10 reload) and requests a rebind, while
 * invalidateAll sets 0x20. executeBindings turns the status into visibilities for the swipe
 * refresh and the error layout, turns loading into the progress bar's visibility, and forwards
 * listeners into the included bindings. Invalidation, pending checks, lifecycle owner and
 * execution are all passed down to the three included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobListBinding extends HomeListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total; each setIncludes call names the slot of the parent view and the
        // slots its included bindings take.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The included layouts inside the view in slot 1 take slots 5 and 6; the one inside slot 2
        // takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_error_layout", "view_common_progressbar"},
            new int[] {5, 6},
            new int[] {com.dralara.employment.R.layout.view_error_layout, com.dralara.employment.R.layout.view_common_progressbar});
        sIncludes.setIncludes(2, 
            new String[] {"view_icon_to_home"},
            new int[] {4},
            new int[] {com.dralara.employment.R.layout.view_icon_to_home});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by these ids fill slots 7 to 10.
        sViewsWithIds.put(com.dralara.employment.R.id.g, 7);
        sViewsWithIds.put(com.dralara.employment.R.id.Y5, 8);
        sViewsWithIds.put(com.dralara.employment.R.id.O7, 9);
        sViewsWithIds.put(com.dralara.employment.R.id.O5, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final ContainerBinding progressBarBinding;
    @NonNull
    private final IconToHomeBinding iconHomeBinding;
    private long mDirtyFlags = -1L;

    public JobListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private JobListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: errorLayout, watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (ErrorStateBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout) bindings[3]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[8]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[9]
            );
        // Makes this binding the container of errorLayout, the binding tracked as local field 0.
        setContainedBinding(this.errorLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.progressBarBinding = (ContainerBinding) bindings[6];
        setContainedBinding(this.progressBarBinding);
        this.iconHomeBinding = (IconToHomeBinding) bindings[4];
        setContainedBinding(this.iconHomeBinding);
        this.contentLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty flags, so they are invalidated here too or they
        // would not redraw.
        iconHomeBinding.invalidateAll();
        errorLayout.invalidateAll();
        progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in any included binding also counts as pending, even when this binding's
        // own flags are 0.
        if (iconHomeBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 66, 52, 69 and 58 match the notifyPropertyChanged calls in the setters; any other id
        // returns false.
        if (66 == variableId) {
            setStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (52 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setOnBackClick((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setOnReloadClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((ErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(ErrorStateBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and returns true to ask for a rebind; no mask in
            // executeBindings tests that bit, but its closing executeBindingsOn still runs
            // errorLayout's own work.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner as this one.
        iconHomeBinding.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
        progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setOnReloadClick(@Nullable android.view.View.OnClickListener OnReloadClick) {
        this.reloadClickListener = OnReloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable com.dralara.employment.infra.api.ApiStatus Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setOnBackClick(@Nullable android.view.View.OnClickListener OnBackClick) {
        this.backClickListener = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // status
        com.dralara.employment.infra.api.ApiStatus status = this.status;
        // status == com.dralara.employment.infra.api.ApiStatus.SUCCESS
        boolean statusEqualsStatusSUCCESS = false;
        // status == SUCCESS || status == null
        boolean statusSUCCESSOrNull = true;
        // loading
        java.lang.Boolean loading = this.loading;
        // onBackClick
        android.view.View.OnClickListener onBackClick = this.backClickListener;
        // onReloadClick
        android.view.View.OnClickListener onReloadClick = this.reloadClickListener;
        int swipeRefreshVisibility = 0;
        int errorLayoutVisibility = 0;
        int progressBarVisibility = 0;

        if ((dirtyFlags & 0x22L) != 0) {
            // read status == com.dralara.employment.infra.api.ApiStatus.SUCCESS
            statusEqualsStatusSUCCESS = (status) == (com.dralara.employment.infra.api.ApiStatus.SUCCESS);
            // Bits 0x40 to 0x2000 are set only on the local copy to record which branch each
            // expression took; of these, only 0x400 (status not SUCCESS) is read again below.
            if(statusEqualsStatusSUCCESS) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
            }
            // read status == com.dralara.employment.infra.api.ApiStatus.SUCCESS ? View.VISIBLE : View.GONE
            swipeRefreshVisibility = ((statusEqualsStatusSUCCESS) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read safeUnbox(loading)
            boolean loadingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if(loadingBooleanTrue) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            // read safeUnbox(loading) ? View.VISIBLE : View.GONE
            progressBarVisibility = ((loadingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // status == null, only looked at when the status is not SUCCESS
        boolean statusNull = (dirtyFlags & 0x400L) != 0 && (status) == (null);
        // Worked cases: SUCCESS gives swipe refresh VISIBLE and error layout GONE; any other
        // non-null status gives swipe refresh GONE and error layout VISIBLE; null gives both GONE.
        if ((dirtyFlags & 0x22L) != 0) {
            if (!statusEqualsStatusSUCCESS) {
                statusSUCCESSOrNull = statusNull;
            }
            if(statusSUCCESSOrNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            // read (status == SUCCESS || status == null) ? View.GONE : View.VISIBLE
            errorLayoutVisibility = ((statusSUCCESSOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // The error layout's root gets its visibility here, while its contents receive the
            // status through setApiStatus.
            this.errorLayout.getRoot().setVisibility(errorLayoutVisibility);
            this.errorLayout.setApiStatus(status);
            this.swipeRefresh.setVisibility(swipeRefreshVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorLayout.setRetryClickListener(onReloadClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.progressBarBinding.getRoot().setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.iconHomeBinding.setClickListener(onBackClick);
        }
        // Runs any work the included bindings still have, including the values just passed to
        // them, in this same pass.
        executeBindingsOn(iconHomeBinding);
        executeBindingsOn(errorLayout);
        executeBindingsOn(progressBarBinding);
    }
}
