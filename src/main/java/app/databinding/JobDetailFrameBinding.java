/*
 * Binds a JobDetailCellModel to a FrameLayout cell whose visibility follows the model. The
 * job_detail_text view, an AutoLinkTextView, is found through viewIdMap and given to the
 * superclass with no binding applied here. setCellModel marks bit 0x1 and requests a rebind.
 * executeBindings then consumes that bit or the 0x2 full-refresh bit and sets the frame's
 * visibility.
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
public class JobDetailFrameBinding extends JobDetailCellBinding10  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // This fills slot 1 of the two-entry binding array; slot 0 holds the frame root, found by
        // its tag.
        viewIdMap.put(R.id.job_detail_text, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frame;

    /**
     * 0x1 means a new cell model and 0x2 a full refresh; every change outside the initializer is
     * made under synchronized(this).
     */
    private long dirtyFlags = -1L;
    public JobDetailFrameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private JobDetailFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.util.autolink.AutoLinkTextView) bindings[1]
            );
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        // Queues bit 0x2, so the frame gets a visibility value on the first pass even with no
        // model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1, which is harmless because 0x2 alone updates the same
                // view.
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
        // Only id 38, the one setCellModel notifies with, is handled; any other id returns false
        // and changes nothing.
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
            // Reading and resetting the bits in one locked step means a model set during this pass
            // is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int cellModelVisible = 0;
        JobDetailCellModel cellModel = this.cellModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, cellModelVisible stays 0, i.e. View.VISIBLE, so the frame is
                // shown.
                if (cellModel != null) {
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.frame.setVisibility(cellModelVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
