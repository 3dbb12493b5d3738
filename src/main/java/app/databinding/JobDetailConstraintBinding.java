/*
 * Binds a JobDetailCellModel to a ConstraintLayout cell, where the model's only effect is the
 * visibility of the root layout. setCellModel stores the model and sets bit 0x1. executeBindings
 * later consumes that bit, or the 0x2 bit from invalidateAll, and applies getVisible to
 * rootLayout4. The cell_layout and cell_image views are found through viewIdMap and passed to the
 * superclass without being bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

// CHECKSTYLE:OFF
public class JobDetailConstraintBinding extends JobDetailCellBinding11  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // These are slots 1 and 2 of the three-entry binding array; slot 0 is the root, found
        // through its binding tag.
        viewIdMap.put(R.id.cell_layout, 1);
        viewIdMap.put(R.id.cell_image, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    /**
     * Bits are 0x1 for a new cell model and 0x2 for a full refresh, and they are changed only
     * under synchronized(this).
     */
    private long dirtyFlags = -1L;
    public JobDetailConstraintBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private JobDetailConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies visibility even before any model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit, because 0x2 on its own already triggers the
                // visibility update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id setCellModel passes to notifyPropertyChanged; any other id makes this
        // return false.
        if (38 == variableId) {
            setCellModel((JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellModel(@Nullable JobDetailCellModel cellModel) {
        this.cellModel = cellModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a setCellModel call during this
            // pass sets a new bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cellModelVisible = 0;
        JobDetailCellModel cellModel = this.cellModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves cellModelVisible at 0, which equals View.VISIBLE, so a cell
                // with no model is shown.
                if (cellModel != null) {
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                }
        }
        // 0x3 covers both bits, so either a new model or a full refresh reapplies the visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout4.setVisibility(cellModelVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
