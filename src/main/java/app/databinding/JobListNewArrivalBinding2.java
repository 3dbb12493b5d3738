/*
 * Binds a list screen made of a toolbar container, a recycler view, a bottom bar and two included
 * child bindings, one for errors and one for loading. Five variables are accepted: a UI state, an
 * API status and three click listeners. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings uses bit masks to push only the changed values, then runs both child bindings.
 * The children report changes through onFieldChange, and setLifecycleOwner and invalidateAll are
 * passed down to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapter.ClickBindingAdapter;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class JobListNewArrivalBinding2 extends JobListNewArrivalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots. The error layout's binding goes into slot 6 under the view in slot 0, and
        // the icon layout's binding goes into slot 5 under the view in slot 1. The id table fills
        // slots 7 through 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"view_error_layout"}, new int[]{6}, new int[]{R.layout.view_error_layout});
        sIncludes.setIncludes(1, new String[]{"view_icon_to_home"}, new int[]{5}, new int[]{R.layout.view_icon_to_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.g, 7);
        sViewsWithIds.put(R.id.T7, 8);
        sViewsWithIds.put(R.id.Q7, 9);
        sViewsWithIds.put(R.id.f2, 10);
        sViewsWithIds.put(R.id.E6, 11);
        sViewsWithIds.put(R.id.p7, 12);
        sViewsWithIds.put(R.id.o7, 13);
        sViewsWithIds.put(R.id.n7, 14);
    }

    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 error child changed, 0x2 loading child changed, 0x4 view state, 0x8 API status,
     * 0x10 filter listener, 0x20 back listener, 0x40 retry listener, 0x80 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public JobListNewArrivalBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private boolean onChangeErrorLayout(
            ErrorStateBinding includedBinding,
            int includedFieldId
    ) {
        boolean includedChanged = true;
        // Only field id 0 from the error child counts, setting bit 0x1; other ids return false.
        if (includedFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            includedChanged = false;
        }
        return includedChanged;
    }

    private boolean onChangeLoadingLayout(
            IconToHomeBinding includedBinding,
            int includedFieldId
    ) {
        boolean includedChanged = true;
        // The loading child follows the same rule, setting bit 0x2 for field id 0.
        if (includedFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else {
            includedChanged = false;
        }
        return includedChanged;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both child bindings, because they are separate bindings that
        // do not inherit it.
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 72, 66, 58, 4 and 57 map to the five setters; any other id returns false.
        if (72 == variableId) {
            setViewState((JobListNewArrivalViewModel.UiState) variable);
        } else if (66 == variableId) {
            setApiStatus((ApiStatus) variable);
        } else if (58 == variableId) {
            setOnFilterClickListener((View.OnClickListener) variable);
        } else if (4 == variableId) {
            setOnBackClickListener((View.OnClickListener) variable);
        } else if (57 == variableId) {
            setOnRetryClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClickListener(@Nullable View.OnClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnRetryClickListener(@Nullable View.OnClickListener onRetryClickListener) {
        this.mOnRetryClickListener = onRetryClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setOnFilterClickListener(@Nullable View.OnClickListener onFilterClickListener) {
        this.mOnFilterClickListener = onFilterClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setApiStatus(@Nullable ApiStatus apiStatus) {
        this.mApiStatus = apiStatus;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable JobListNewArrivalViewModel.UiState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JobListNewArrivalViewModel.UiState viewState = this.mViewState;
        ApiStatus apiStatus = this.mApiStatus;
        View.OnClickListener onFilterClickListener = this.mOnFilterClickListener;
        View.OnClickListener onBackClickListener = this.mOnBackClickListener;
        View.OnClickListener onRetryClickListener = this.mOnRetryClickListener;
        boolean viewStateRecyclerViewVisible;
        boolean viewStateErrorLayoutVisible;
        // Both flags are read only when the state bit or the invalidation bit is set and a state
        // exists. Otherwise they stay false, so a null state passes false for both views.
        if ((dirtyFlags & 0x84L) != 0L && viewState != null) {
            viewStateRecyclerViewVisible = viewState.isRecyclerViewVisible();
            viewStateErrorLayoutVisible = viewState.isRetryable();
        } else {
            viewStateRecyclerViewVisible = false;
            viewStateErrorLayoutVisible = false;
        }

        // 0xa0 is the back-listener bit 0x20 plus 0x80.
        if ((dirtyFlags & 0xa0L) != 0L) {
            ClickBindingAdapter.setOnClickListener(this.toolbarContainer, onBackClickListener);
        }
        // 0x84 is the state bit plus 0x80; the error root and the list are each set from their own
        // flag.
        if ((dirtyFlags & 0x84L) != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.errorLayout.getRoot(), viewStateErrorLayoutVisible);
            ViewExtensionsKt.setVisibleOrGone(this.recyclerView, viewStateRecyclerViewVisible);
        }
        // 0x88 pushes the API status into the error child when it changed or after a full
        // invalidation.
        if ((dirtyFlags & 0x88L) != 0L) {
            this.errorLayout.setApiStatus(apiStatus);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.errorLayout.setRetryClickListener(onFilterClickListener);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            ClickBindingAdapter.setOnClickListener(this.bottomBar, onRetryClickListener);
        }
        // Runs both children after their inputs were set above, so they show the new values in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.loadingLayout);
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x80 is set; every mask in executeBindings includes it, so all values are
            // pushed. Both children are invalidated as well.
            mDirtyFlags = 0x80L;
        }
        loadingLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the error child and 1 is the loading child, matching the 2 passed to
        // the superclass constructor.
        switch (localFieldId) {
            case 0 : {
                return onChangeErrorLayout(
                        (ErrorStateBinding) object
                        , fieldId
                );
            }
            case 1 : {
                return onChangeLoadingLayout(
                        (IconToHomeBinding) object
                        , fieldId
                );
            }
        }
        return false;
    }

    private JobListNewArrivalBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 2 is the number of observed local fields, and the arguments follow the superclass
        // parameter order. The root passed here is slot 0, while this class's own rootLayout field
        // is slot 1.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (ErrorStateBinding) bindings[6]
                , (View) bindings[10]
                , (IconToHomeBinding) bindings[5]
                , (RelativeLayout) bindings[0]
                , (EpoxyRecyclerView) bindings[4]
                , (LinearLayout) bindings[2]
                , (CommonMultiLanguageTextView) bindings[11]
                , (SwipeRefreshManageLayout) bindings[14]
                , (CommonMultiLanguageTextView) bindings[13]
                , (View) bindings[12]
                , (CommonMultiLanguageTextView) bindings[9]
                , (CollapsingToolbarLayout) bindings[8]
        );
        this.toolbarContainer.setTag(null);
        // Both children are registered as contained bindings, so their rebind requests go through
        // this binding.
        this.setContainedBinding(this.errorLayout);
        this.setContainedBinding(this.loadingLayout);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

}
