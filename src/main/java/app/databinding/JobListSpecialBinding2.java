package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the special job list layout. Local field 0 is the emptyState include and field 1 is
 * the toolbar include, which is why 2 is passed to the base constructor.
 */
public class JobListSpecialBinding2  extends JobListSpecialBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 15 must equal the count passed to mapBindings. Slots 0–14 are the indices the
        // constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The error layout included under the root (index 0) fills slot 6, and the icon layout
        // included under view 1 fills slot 5.
        sIncludes.setIncludes(0, new String[] {"view_error_layout"}, new int[] {6}, new int[] {com.dralara.employment.R.layout.view_error_layout});
        sIncludes.setIncludes(1, new String[] {"view_icon_to_home"}, new int[] {5}, new int[] {com.dralara.employment.R.layout.view_icon_to_home});
        // Views reached only by id take slots 7–14 and carry no bindings of their own.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralara.employment.R.id.appBar, 7);
        sViewsWithIds.put(com.dralara.employment.R.id.collapsingToolbar, 8);
        sViewsWithIds.put(com.dralara.employment.R.id.autoSizeText, 9);
        sViewsWithIds.put(com.dralara.employment.R.id.divider, 10);
        sViewsWithIds.put(com.dralara.employment.R.id.subtitleView, 11);
        sViewsWithIds.put(com.dralara.employment.R.id.overlay, 12);
        sViewsWithIds.put(com.dralara.employment.R.id.titleView, 13);
        sViewsWithIds.put(com.dralara.employment.R.id.swipeRefresh, 14);
    }

    private final android.widget.RelativeLayout mboundView0;

    public JobListSpecialBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private JobListSpecialBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (app.databinding.ErrorStateBinding) bindings[6]
                , (android.view.View) bindings[10]
                , (app.databinding.IconToHomeBinding) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[11]
                , (com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout) bindings[14]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[13]
                , (android.view.View) bindings[12]
                , (com.dralara.employment.ui.common.customview.CommonAutoFontSizeView) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
                );
        // Clears the tags that mapBindings used to find these views.
        this.bottomLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.emptyState);
        // The view kept here is slot 1. Slot 0, the outer RelativeLayout, goes to the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first bind sets every view.
        u();
    }

    /**
     * Plain assignment replaces any earlier bits with 0x80 alone. Every mask tested in k()
     * contains 0x80, so the next bind runs every block. Both includes are reset the same way
     * before C().
     */
    @Override
    public void u() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        this.emptyState.u();
        this.toolbar.u();
        C();
    }

    /**
     * Reports pending work if this binding or either include has dirty bits. The lock is released
     * before the includes are asked.
     */
    @Override
    public boolean s() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.s()) {
            return true;
        }
        if (toolbar.s()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner to both includes as well.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((app.databinding.ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((app.databinding.IconToHomeBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the included binding changed
    private boolean onChangeEmptyState(app.databinding.ErrorStateBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x1 and 0x2 appear in no mask in k(). They only make s() return true
                    // until the next k() clears them.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.IconToHomeBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each id is the one the matching setter passes to notifyPropertyChanged. Unknown ids return
     * false. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setState((com.dralara.employment.ui.joblist.special.JobListSpecialViewModel.JobListSpecialUiState) variable);
        }
        else if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (58 == variableId) {
            setFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setSortClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the bit is set, so the bind requested by C() reads the new value.
     */
    @Override
    public void setState(com.dralara.employment.ui.joblist.special.JobListSpecialViewModel.JobListSpecialUiState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.C();
    }
    @Override
    public void setApiStatus(com.dralara.employment.infra.api.ApiStatus ApiStatus) {
        this.mApiStatus = ApiStatus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.C();
    }
    @Override
    public void setFilterClickListener(android.view.View.OnClickListener FilterClickListener) {
        this.mFilterClickListener = FilterClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.C();
    }
    @Override
    public void setRetryClickListener(android.view.View.OnClickListener RetryClickListener) {
        this.mRetryClickListener = RetryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.C();
    }
    @Override
    public void setSortClickListener(android.view.View.OnClickListener SortClickListener) {
        this.mSortClickListener = SortClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.C();
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are cleared. A setter that runs after that point sets
        // its bit again and gets another bind.
        com.dralara.employment.ui.joblist.special.JobListSpecialViewModel.JobListSpecialUiState state = mState;
        com.dralara.employment.infra.api.ApiStatus apiStatus = mApiStatus;
        android.view.View.OnClickListener filterClickListener = mFilterClickListener;
        android.view.View.OnClickListener retryClickListener = mRetryClickListener;
        android.view.View.OnClickListener sortClickListener = mSortClickListener;
        // A null state leaves both values false, and the toolbar root and recyclerView are then
        // passed false.
        boolean stateIsRetryableJavaLangObjectNullBoolean = false;
        boolean stateIsCanLoadMore = false;

        // 0x84 is the state bit 0x4 plus the initial-bind bit 0x80.
        if ((dirtyFlags & 0x84L) != 0) {
                if (state != null) {
                    // read state.isRetryable()
                    stateIsRetryableJavaLangObjectNullBoolean = state.isRetryable();
                    // read state.isCanLoadMore()
                    stateIsCanLoadMore = state.isCanLoadMore();
                }
        }
        // 0xa0 is 0x20 from setRetryClickListener plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {
            bindingadapter.ClickBindingAdapter.setOnClickListener(this.bottomLayout, retryClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.dralara.employment.extension.ViewExtensionsKt.setVisibleOrGone(this.toolbar.getRoot(), stateIsCanLoadMore);
            com.dralara.employment.extension.ViewExtensionsKt.setVisibleOrGone(this.recyclerView, stateIsRetryableJavaLangObjectNullBoolean);
        }
        // The masks combine apiStatus 0x8, filter listener 0x10 and sort listener 0x40, each with
        // 0x80.
        if ((dirtyFlags & 0x88L) != 0) {
            this.toolbar.setApiStatus(apiStatus);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toolbar.setRetryClickListener(filterClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            bindingadapter.ClickBindingAdapter.setOnClickListener(this.loadingLayout, sortClickListener);
        }
        // Both includes are bound on every pass, whatever the flags.
        executeBindingsOn(emptyState);
        executeBindingsOn(toolbar);
    }
    // one bit per included binding and variable that still has to be bound; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
