/*
 * Binds the interested-items tab. A LinearLayout root holds a swipe-refresh layout, two includes
 * and views found by ID. The CheckableIconBinding from view_interested_empty is exposed as
 * errorInclude, and the ErrorStateBinding from view_error_layout as progressInclude. Three setters
 * store a UI state, an ApiStatus and a click handler, each setting one dirty bit and requesting a
 * rebind. executeBindings shows or hides both includes and the swipe-refresh layout from the UI
 * state. It hands the status and retry listener to progressInclude, then runs both includes'
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.tabs.interested.InterestedViewModel;

public class InterestedTabBinding extends InterestedListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root and 1 the swipe-refresh layout. Slots 2 and 3 are the two
        // includes placed inside slot 0, and slots 4 to 7 are the views looked up by ID below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_interested_empty", "view_error_layout"}, new int[]{2, 3}, new int[]{R.layout.view_interested_empty, R.layout.view_error_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.interested_header, 4);
        sparseIntArray.put(R.id.interested_header_text, 5);
        sparseIntArray.put(R.id.interested_view, 6);
        sparseIntArray.put(R.id.recycler_view, 7);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 32.
     */
    private long mDirtyFlags = -1L;

    public InterestedTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InterestedTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared, and onFieldChange routes their ids 0 and 1. The
        // CheckableIconBinding from slot 2 becomes errorInclude, and the ErrorStateBinding from
        // slot 3 becomes progressInclude.
        super(bindingComponent, root, 2, (View) bindings[6], (CheckableIconBinding) bindings[2], (ErrorStateBinding) bindings[3], (ConstraintLayout) bindings[4], (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5], (LinearLayout) bindings[0], (EpoxyRecyclerView) bindings[7], (SwipeRefreshManageLayout) bindings[1]);
        // Registers both includes as children, so their rebind requests go through this binding.
        setContainedBinding(this.errorInclude);
        setContainedBinding(this.progressInclude);
        // Clears the tags that mapBindings used to find these views, now that they have been
        // mapped.
        this.buttonRow.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 matches all three masks in executeBindings (36, 40 and 48), so a full rebind
            // reapplies the visibility, the status and the listener.
            this.mDirtyFlags = 32;
        }
        // Both includes are invalidated too, so their own bindings are redone as well.
        this.errorInclude.invalidateAll();
        this.progressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while either include still has unapplied changes.
        if (this.errorInclude.hasPendingBindings()) {
            return true;
        }
        if (this.progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 72, 66 and 58 are the ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (72 == variableId) {
            setInterestedViewModel((InterestedViewModel.UiState) variable);
            return true;
        } else if (66 == variableId) {
            setStatus((ApiStatus) variable);
            return true;
        } else if (58 != variableId) {
            return false;
        } else {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is treated as the ErrorStateBinding and sets bit 1. Local field 1 is
        // treated as the CheckableIconBinding and sets bit 2. Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEmpty((CheckableIconBinding) object, fieldId);
        }
        return onChangeErrorLayout((ErrorStateBinding) object, fieldId);
    }

    private boolean onChangeErrorLayout(ErrorStateBinding ErrorLayout, int fieldId) {
        // Only fieldId 0 marks the binding dirty; changes under other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmpty(CheckableIconBinding Empty, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their bindings observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.errorInclude.setLifecycleOwner(lifecycleOwner);
        this.progressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setStatus(@Nullable ApiStatus Status) {
        this.status = Status;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setInterestedViewModel(@Nullable InterestedViewModel.UiState InterestedViewModel) {
        this.interestedViewModel = InterestedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.onClickListener = ClickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean androidxDatabindingViewDataBindingSafeUnboxValue;
        boolean androidxDatabindingViewDataBindingSafeUnboxValue2;
        boolean androidxDatabindingViewDataBindingSafeUnboxValue3;
        boolean androidxDatabindingViewDataBindingSafeUnboxValue4;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter called during this
            // pass sets its bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InterestedViewModel.UiState state = this.interestedViewModel;
        ApiStatus status2 = this.status;
        View.OnClickListener listener = this.onClickListener;
        // Flag bits: 4 view model, 8 status, 16 click handler, 32 full rebind
        if ((36 & dirtyFlags) != 0) {
            // A null state makes all four flags false, so both includes and the swipe-refresh
            // layout get false.
            if (state != null) {
                androidxDatabindingViewDataBindingSafeUnboxValue2 = state.isShowingItems();
                androidxDatabindingViewDataBindingSafeUnboxValue4 = state.isShowingEmpty();
                androidxDatabindingViewDataBindingSafeUnboxValue3 = state.isLoggedIn();
                androidxDatabindingViewDataBindingSafeUnboxValue = state.isRetryable();
            } else {
                androidxDatabindingViewDataBindingSafeUnboxValue4 = false;
                androidxDatabindingViewDataBindingSafeUnboxValue3 = false;
                androidxDatabindingViewDataBindingSafeUnboxValue2 = false;
                androidxDatabindingViewDataBindingSafeUnboxValue = false;
            }
        } else {
            // These defaults are never applied: the visibility block below uses the same mask 36
            // and is skipped whenever this branch runs.
            androidxDatabindingViewDataBindingSafeUnboxValue = false;
            androidxDatabindingViewDataBindingSafeUnboxValue2 = false;
            androidxDatabindingViewDataBindingSafeUnboxValue3 = false;
            androidxDatabindingViewDataBindingSafeUnboxValue4 = false;
        }
        if ((36 & dirtyFlags) != 0) {
            CheckableIconBinding checkableIconBinding = this.errorInclude;
            // isShowingEmpty drives errorInclude's root, and isLoggedIn is passed to its
            // setChecked. isRetryable drives progressInclude's root, and isShowingItems drives the
            // swipe-refresh layout.
            ViewExtensionsKt.setVisibleOrGone(checkableIconBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxValue4);
            this.errorInclude.setChecked(androidxDatabindingViewDataBindingSafeUnboxValue3);
            ErrorStateBinding errorStateBinding = this.progressInclude;
            ViewExtensionsKt.setVisibleOrGone(errorStateBinding.getRoot(), androidxDatabindingViewDataBindingSafeUnboxValue);
            com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout SwipeRefreshManageLayout = this.swipeRefresh;
            ViewExtensionsKt.setVisibleOrGone(SwipeRefreshManageLayout, androidxDatabindingViewDataBindingSafeUnboxValue2);
        }
        // Mask 40 is bits 8 and 32. For example, after setStatus only bit 8 is set: 36 & 8 = 0
        // skips the visibility block, 40 & 8 passes here, and 48 & 8 = 0 skips the listener.
        if ((40 & dirtyFlags) != 0) {
            this.progressInclude.setApiStatus(status2);
        }
        // Mask 48 is bits 16 and 32, so the retry listener is pushed after setClickHandler or on a
        // full rebind.
        if ((48 & dirtyFlags) != 0) {
            this.progressInclude.setRetryClickListener(listener);
        }
        // Runs both includes' pending bindings last, so the values pushed above reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.errorInclude);
        ViewDataBinding.executeBindingsOn(this.progressInclude);
    }
}
