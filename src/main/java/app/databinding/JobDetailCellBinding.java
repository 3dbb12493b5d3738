/*
 * Data binding for a job-detail cell that drives only the visibility of its container from the
 * cell model. setModel ORs bit 0x1 into the dirty mask and invalidateAll assigns 0x2.
 * executeBindings takes and clears the mask under the lock and, when either bit is set, applies
 * the model's visible value to the container. The text and staff-image views are bound by id for
 * the base class but receive no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class JobDetailCellBinding extends JobDetailCellBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // The text view and the staff image are mapped by id into slots 1 and 2. Slot 0 is the
        // tagged container.
        VIEW_ID_MAP.put(R.id.cell_text, 1);
        VIEW_ID_MAP.put(R.id.report_staff_img, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cellContainer;
    /**
     * -1 sets every bit, so the binding reports pending work until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;

    public JobDetailCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the tagged container at 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private JobDetailCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
                , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[2]
        );
        this.cellContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.cellContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the model variable id, matching the notifyPropertyChanged call in setModel; other
        // ids return false.
        if (38 == variableId) {
            setModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailCellModel Model) {
        this.model = Model;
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
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel model = this.model;
        // A null model leaves this at 0, which is View.VISIBLE, so the container is then shown.
        int modelVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.visible
                    modelVisible = model.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's int goes straight to setVisibility, so it is expected to be one of the
            // View visibility constants.
            this.cellContainer.setVisibility(modelVisible);
        }
    }
}
