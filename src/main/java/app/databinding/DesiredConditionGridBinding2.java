/*
 * Binds a two-slot layout, a constraint root and an expandable grid, and pushes a raw item list
 * into the grid whenever the list is set or the whole binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableGridView;

import java.util.List;

public class DesiredConditionGridBinding2 extends DesiredConditionGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new item list and 0x2 a full invalidation; the constructor's invalidateAll
     * replaces the all-bits starting value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public DesiredConditionGridBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Slot 0 of the mapped array is the root layout and slot 1 is the grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 32 is accepted; a value that is not a List fails at the cast.
        if (32 == variableId) {
            setItems((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItems(@Nullable List items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List items = this.mItems;

        // 0x3 covers both bits, so the grid gets the list after setItems or invalidateAll. A null
        // list is forwarded as it is.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.gridView.setItems(items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any earlier bits, which is harmless because 0x2
            // already triggers the single update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int rebindId) {
        // The layout observes no fields, so no change report is ever handled here.
        return false;
    }

    private DesiredConditionGridBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (DesiredExpandableGridView) bindings[1]
        );
        this.gridView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

}
