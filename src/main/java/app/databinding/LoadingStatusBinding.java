/*
 * Takes a BadgeViewModel, observes its loginStatus LiveData in local field slot 0, and flips the
 * frame layout and compose view between VISIBLE and GONE. setViewModel starts a rebind;
 * executeBindings then registers the current LiveData. Later value changes arrive through
 * onFieldChange, which sets a dirty bit so the next pass re-reads the value. LiveData changes are
 * only observed once a lifecycle owner has been set on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Shows either the frame or the compose view, depending on the view model's login status. Dirty
 * bits: 0x1 means the login status changed, 0x2 means the view model was replaced, and 0x4 means
 * a full rebind.
 */
public class LoadingStatusBinding extends ComposeFrameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no ID lookups, all three slots are resolved from binding tags.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LoadingStatusBinding(DataBindingComponent __bindingComponent, View root) {
        // Three slots: root layout at 0, frame at 1, compose view at 2.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingStatusBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the view model's login status.
        super(__bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.composeView.setTag(null);
        this.frameLayout.setTag(null);
        // The root layout stays private because the parent type declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding notifies for viewModel; other ids return false.
        if (3 == variableId) {
            setViewModel((com.dralara.employment.core.BadgeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(com.dralara.employment.core.BadgeViewModel ViewModel) {
        // Marks bit 0x2 under the lock shared with executeBindings, notifies observers of id 3,
        // and schedules a rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * fieldId 0 means the LiveData value itself changed; returning true tells the base class to
     * rebind. Other field ids are ignored.
     */
    private boolean onLoginStatusChanged(androidx.lifecycle.MutableLiveData viewModelLoginStatus, int fieldId) {
        switch (fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoginStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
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
        java.lang.Boolean viewModelLoginStatusValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatusValue = false;
        long dirtyFlagsFinal = dirtyFlags;
        int boxLoadingStatusFrameLayoutVisibilityBoxLoadingStatusComposeViewVisibilityIntNull = 0;
        androidx.lifecycle.LiveData viewModelLoginStatus = null;
        int composeViewVisibility = 0;
        int frameLayoutVisibility = 0;

        // Any of the three bits triggers a full recompute, because both visibilities come from the
        // one boolean.
        if ((dirtyFlagsFinal & 0x7L) != 0) {
            if (this.viewModel != null) {
                // read ViewModel.loginStatus
                viewModelLoginStatus = this.viewModel.getLoginStatus();
            }
            // Must run on every pass so a replaced view model's LiveData is observed and the old
            // one is released.
            updateLiveDataRegistration(0, viewModelLoginStatus);


            // A null LiveData or a null value stays null, and safeUnbox turns that into false; a
            // non-Boolean value throws ClassCastException in the cast.
            if (viewModelLoginStatus != null) {
                // read ViewModel.loginStatus.getValue()
                viewModelLoginStatusValue = (java.lang.Boolean) viewModelLoginStatus.getValue();
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loginStatus.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginStatusValue);
            // These extra bits go only into the local copy and never reach mDirtyFlags.
            if ((dirtyFlagsFinal & 0x7L) != 0) {
                dirtyFlagsFinal |= androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatusValue
                    ? 0x50L
                    : 0x28L;
            }
            // A true login status gives frame VISIBLE and compose view GONE; false or null gives the
            // reverse. Exactly one of the two is ever visible.
            boxLoadingStatusFrameLayoutVisibilityBoxLoadingStatusComposeViewVisibilityIntNull = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatusValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            composeViewVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoginStatusValue
                ? android.view.View.GONE
                : android.view.View.VISIBLE;
            frameLayoutVisibility = boxLoadingStatusFrameLayoutVisibilityBoxLoadingStatusComposeViewVisibilityIntNull;
        }
        if ((dirtyFlagsFinal & 0x7L) != 0) {
            // Both setters run together, so the two views never disagree after a pass.
            this.composeView.setVisibility(composeViewVisibility);
            this.frameLayout.setVisibility(frameLayoutVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4, which falls inside the 0x7 mask, so the next pass recomputes
            // everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
