/*
 * Concrete data binding for a cell layout rooted at a FrameLayout, with one identified
 * ConstraintLayout child. Its single variable, a JobDetailCellModel, is stored by setCellModel,
 * which sets dirty bit 0x1 and requests a rebind. executeBindings then copies the model's visible
 * value onto the root container's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public class JobDetailCellBinding4 extends JobDetailCellBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the cell_layout child and slot 0 the root FrameLayout, which accounts for the
        // two slots the constructor maps.
        sViewsWithIds.put(R.id.cell_layout, 1);
    }

    public JobDetailCellBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new cell model and 0x2 a full invalidation; executeBindings acts when either
     * is set, using mask 0x3.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // 38 is the data-binding variable id of the cell model; any other id returns false.
        if (38 == variableId) {
            setCellModel((JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellModel(@Nullable JobDetailCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JobDetailCellModel cellModel = this.cellModel;
        int cellModelVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the default 0, View.VISIBLE, is kept, so the container stays
                // shown; otherwise the model's int is used as-is as the visibility value.
                if (cellModel != null) {
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied to the root container, not the cell_layout child, so the whole item's
            // visibility follows the model.
            this.frameContainer.setVisibility(cellModelVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the 0x3 mask, so the next pass reapplies visibility from
            // whatever model is current.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
