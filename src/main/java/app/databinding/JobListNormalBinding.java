/*
 * Binds a job list screen made of a filter card, a list, empty and loading containers, and two
 * layouts included from other files. Five setters (UI state, API status, and retry, filter and
 * sort listeners) each store a value, raise one dirty bit, notify observers and request a rebind.
 * executeBindings takes and clears the bits under the lock and works out visibility flags from the
 * UI state. It then applies only the groups whose bits are set and runs the two included bindings'
 * own pending work. invalidateAll raises a catch-all bit so the first pass sets every group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapter.ClickBindingAdapter;
import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt;

public class JobListNormalBinding extends JobListNormalFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 to 9 hold views with expressions and the two includes, and 10 to
        // 22 hold views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The icon-to-home layout sits inside the view at slot 1 and lands in slot 8.
        sIncludes.setIncludes(1
            , new String[] {"view_icon_to_home"}
            , new int[] {8}
            , new int[] {R.layout.view_icon_to_home});
        // The error layout sits inside the view at slot 7 and lands in slot 9.
        sIncludes.setIncludes(7
            , new String[] {"view_error_layout"}
            , new int[] {9}
            , new int[] {R.layout.view_error_layout});
        // These views carry ids but no expressions, so they are resolved by id into slots 10 to
        // 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.toolbarLayout, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.searchConditionLayout, 14);
        sViewsWithIds.put(R.id.searchConditionArea, 15);
        sViewsWithIds.put(R.id.searchConditionKeyword, 16);
        sViewsWithIds.put(R.id.searchConditionTitle, 17);
        sViewsWithIds.put(R.id.searchConditionLabel, 18);
        sViewsWithIds.put(R.id.searchConditionCount, 19);
        sViewsWithIds.put(R.id.searchConditionIcon, 20);
        sViewsWithIds.put(R.id.searchConditionArrow, 21);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public JobListNormalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private JobListNormalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two observed fields are the included bindings, watched as local fields 0 and 1. Each
        // cast must match the slot numbers set up in the static block, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (app.databinding.ErrorStateBinding) bindings[9]
            , (android.view.View) bindings[13]
            , (app.databinding.IconToHomeBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[17]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[18]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[15]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout) bindings[22]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            );
        // Views that take expressions have their layout tags cleared once they are mapped; views
        // found only by id are left alone.
        this.headerLayout.setTag(null);
        // Registering both included bindings sends their changes to onFieldChange and lets this
        // binding drive their rebinds.
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.emptyContainer.setTag(null);
        this.recyclerView.setTag(null);
        this.filterContainer.setTag(null);
        this.filterCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit: every mask tested in executeBindings (0x84, 0x88,
                // 0x90, 0xa0, 0xc0) includes it, so the next pass applies every group.
                mDirtyFlags = 0x80L;
        }
        // Both included bindings are invalidated as well, so their views are rebuilt in the same
        // pass.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs both
        // of them.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id maps to one setter; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (72 == variableId) {
            setUiState((com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.JobListNormalViewState) variable);
        }
        else if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        }
        else if (4 == variableId) {
            setOnRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (57 == variableId) {
            setOnFilterClickListener((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setOnSortClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings, so they observe against the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setOnRetryClickListener(@Nullable android.view.View.OnClickListener OnRetryClickListener) {
        this.onRetryClickListener = OnRetryClickListener;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x90, which is the only group that reads this listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOnFilterClickListener(@Nullable android.view.View.OnClickListener OnFilterClickListener) {
        this.onFilterClickListener = OnFilterClickListener;
        synchronized(this) {
            // Bit 0x20 feeds mask 0xa0, which attaches this listener to filterContainer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setOnSortClickListener(@Nullable android.view.View.OnClickListener OnSortClickListener) {
        this.onSortClickListener = OnSortClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setApiStatus(@Nullable com.dralara.employment.infra.api.ApiStatus ApiStatus) {
        this.apiStatus = ApiStatus;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x88, which passes the status on to an included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setUiState(@Nullable com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.JobListNormalViewState UiState) {
        this.uiState = UiState;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x84, which both works out and applies the visibility flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconState((app.databinding.IconToHomeBinding) object, fieldId);
            case 1 :
                return onChangeErrorState((app.databinding.ErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorState(app.databinding.ErrorStateBinding ErrorState, int fieldId) {
        // Field id 0 marks the whole included binding as changed: it raises 0x2 and returns true
        // so a rebind follows, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconState(app.databinding.IconToHomeBinding IconState, int fieldId) {
        // Same handling for the other included binding, raising 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiState
        com.dralara.employment.ui.joblist.normal.JobListNormalViewModel.JobListNormalViewState uiState = this.uiState;
        // !uiState.isLoadable
        boolean isUiStateIsDefault = false;
        // uiState.isLoadable
        boolean uiStateIsLoadable = false;
        // uiState.isRecyclerViewVisible
        boolean uiStateIsRecyclerViewVisible = false;
        // apiStatus
        com.dralara.employment.infra.api.ApiStatus apiStatus = this.apiStatus;
        // onRetryClickListener
        android.view.View.OnClickListener onRetryClickListener = this.onRetryClickListener;
        // onFilterClickListener
        android.view.View.OnClickListener onFilterClickListener = this.onFilterClickListener;
        // onSortClickListener
        android.view.View.OnClickListener onSortClickListener = this.onSortClickListener;

        // The three flags stay at their false defaults unless this mask matches; their use below
        // is guarded by the same mask, so the defaults are never applied on their own.
        if ((dirtyFlags & 0x84L) != 0) {



                // A null uiState leaves isRecyclerViewVisible and isLoadable false, so the negated flag is true.
                // mboundView5 and filterCard are shown, and mboundView7 and jobList are gone.
                if (uiState != null) {
                    // read uiState.isRecyclerViewVisible
                    uiStateIsRecyclerViewVisible = uiState.isRecyclerViewVisible();
                    // read uiState.isLoadable
                    uiStateIsLoadable = uiState.isLoadable();
                }


                // read !uiState.isLoadable
                isUiStateIsDefault = !uiStateIsLoadable;
        }
        if ((dirtyFlags & 0x90L) != 0) {

            ClickBindingAdapter.setOnClickListener(this.headerLayout, onRetryClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The API status is pushed only when it changed or on a full pass.
            this.headerBinding.setApiStatus(apiStatus);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.headerBinding.setRetryClickListener(onSortClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // Example: isLoadable true and isRecyclerViewVisible false give isUiStateIsDefault
            // false, so mboundView5 and filterCard are gone, mboundView7 is visible and
            // recyclerView is gone.
            ViewExtensionsKt.setVisibleOrGone(this.mboundView5, isUiStateIsDefault);
            ViewExtensionsKt.setVisibleOrGone(this.mboundView7, uiStateIsLoadable);
            ViewExtensionsKt.setVisibleOrGone(this.recyclerView, uiStateIsRecyclerViewVisible);
            ViewExtensionsKt.setVisibleOrGone(this.filterCard, isUiStateIsDefault);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // Mask 0xa0 matches when the filter listener changed or a full pass is running.
            ClickBindingAdapter.setOnClickListener(this.filterContainer, onFilterClickListener);
        }
        // Both included bindings run their pending work after the values above were pushed into
        // them.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): uiState
        flag 3 (0x8L): apiStatus
        flag 4 (0x10L): onRetryClickListener
        flag 5 (0x20L): onFilterClickListener
        flag 6 (0x40L): onSortClickListener
        flag 7 (0x80L): null
    flag mapping end*/
}
