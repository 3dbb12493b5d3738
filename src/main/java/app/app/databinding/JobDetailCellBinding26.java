/*
 * Binds one JobDetailCellModel to a cell: its title goes into titleText and its visibility value
 * onto the root ConstraintLayout. setCell records the model and bit 0x1, and invalidateAll sets
 * 0x2. executeBindings refreshes both views when either bit is set, and it reads the model's
 * fields only then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellBinding26 extends JobDetailCellBinding24 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cell_layout is found by id, at slot 2; slot 0 is the root and slot 1 the title,
        // both tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cell_layout, 2);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public JobDetailCellBinding26(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBinding26(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the only variable this layout accepts; any other id returns false.
        if (38 == variableId) {
            setCell((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cell) {
        this.mCell = cell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together lets a setCell call made during this pass
            // mark work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cell = this.mCell;
        long cellDirty = dirtyFlags & 0x3L;
        java.lang.String cellCellTitle;
        int cellCellVisible;

        // A null cell leaves the title null and visibility 0, which equals View.VISIBLE, so
        // clearing the model empties the text but keeps the cell shown.
        if (cellDirty != 0L && cell != null) {
            cellCellTitle = cell.getTitle();
            cellCellVisible = cell.getVisible();
        } else {
            cellCellTitle = null;
            cellCellVisible = 0;
        }
        if (cellDirty != 0L) {
            // getVisible's int is passed unchanged to setVisibility, with no check of its range.
            this.mboundView0.setVisibility(cellCellVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cellCellTitle);
        }
    }
}
