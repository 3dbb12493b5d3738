/*
 * Binds a JobDetailCellModel to a title cell. setCellModel stores the model and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings reads the model's visibility and title resource
 * id and writes them to the icon frame and the title text. The views and the model field it uses
 * come from JobDetailCellBinding5, filled through the super constructor from a 4-slot bindings
 * array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobDetailTitleBinding2 extends JobDetailCellBinding5 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids fill slots 2 and 3 of the bindings array; slots 0 and 1 come from binding
        // tags, which is why only those two views have their tags cleared.
        sViewsWithIds.put(com.dralara.employment.R.id.A0, 2);
        sViewsWithIds.put(com.dralara.employment.R.id.v1, 3);
    }
    private long mDirtyFlags = -1L;

    public JobDetailTitleBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, one for each view handed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobDetailTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        this.iconFrame.setTag(null);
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
        // 38 is the only id accepted; any other returns false and leaves the model unchanged.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCellModel(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel = this.cellModel;
        // Defaults used when cellModel is null: visibility 0 and a null title id.
        int cellModelVisible = 0;
        java.lang.Integer cellModelTitleId = null;
        int javaLangIntegerNullCellModelTitleId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (cellModel != null) {
                    // read cellModel.titleId
                    cellModelTitleId = cellModel.getTitleId();
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                }

                // read safeUnbox(cellModel.titleId)
                javaLangIntegerNullCellModelTitleId = androidx.databinding.ViewDataBinding.safeUnbox(cellModelTitleId);
        }
        // Mask 0x3 covers the model bit and the full refresh; example: after setCellModel the
        // flags are 0x1, 0x1 & 0x3 is nonzero, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // The int from getVisible goes to setVisibility as it is, so the default 0 equals
            // View.VISIBLE.
            this.iconFrame.setVisibility(cellModelVisible);
            this.titleText.setText(javaLangIntegerNullCellModelTitleId);
        }
    }
}
