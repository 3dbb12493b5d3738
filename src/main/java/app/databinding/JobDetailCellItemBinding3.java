/*
 * Binds a job-detail cell whose only data-driven property is the visibility of its root layout,
 * taken from the cell model. The other eight views are located through the id table and handed to
 * the superclass without binding. setCellModel and invalidateAll both lead to the single
 * visibility update in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellItemBinding3 extends JobDetailCellBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 through 8 of the mapped array are filled by looking up these view ids. Slot 0 is
        // the tagged root, giving nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s0, 1);
        sViewsWithIds.put(R.id.O2, 2);
        sViewsWithIds.put(R.id.J2, 3);
        sViewsWithIds.put(R.id.X, 4);
        sViewsWithIds.put(R.id.P6, 5);
        sViewsWithIds.put(R.id.P2, 6);
        sViewsWithIds.put(R.id.N2, 7);
        sViewsWithIds.put(R.id.O6, 8);
    }

    private final ConstraintLayout rootLayout3;
    private long mDirtyFlags = -1L;

    public JobDetailCellItemBinding3(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The 9 must equal the number of slots: the root plus the eight views in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setCellModel((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellModel(@Nullable JobDetailCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JobDetailCellModel cellModel = this.mCellModel;
        // The visibility defaults to 0, which is View.VISIBLE, so a null cell model leaves the
        // root shown.
        int visibleConverterModelVisible = 0;
        int visibleConverterVisible = 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            visibleConverterVisible = 0;
            // getVisible is read only when a model is present; its int is passed straight to
            // setVisibility, so it must be one of the View visibility constants.
            if (cellModel != null) {
                visibleConverterVisible = cellModel.getVisible();
            }
            visibleConverterModelVisible = visibleConverterVisible;
        }

        // Checks the same 0x3 mask as the block above, so the value is written only when it was
        // also computed there.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.rootLayout3.setVisibility(visibleConverterModelVisible);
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
            // Bit 0x2 marks a full invalidation and bit 0x1 a new cell model; either one triggers
            // the visibility update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int rebindId) {
        return false;
    }

    private JobDetailCellItemBinding3(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The constructor arguments are ordered by the superclass's parameters, not by slot
        // number, so each index must match the id table above.
        super(bindingComponent, root, 0
                , (CommonMultiLanguageTextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (CoilImageView) bindings[3]
                , (CoilImageView) bindings[7]
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[6]
                , (Space) bindings[8]
                , (Space) bindings[5]
        );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

}
