/*
 * Binds one job-detail cell from a JobDetailCellModel variable: the cell's visibility, a title
 * given as a string resource id, and a url shown as the body text. setCellModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings applies all three views
 * together whenever either bit is set, which is mask 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JobDetailCellBinding21 extends JobDetailCellBinding20 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout cellLayout;

    public JobDetailCellBinding21(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBinding21(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            );
        // Slot 0 holds the root frame. The title and body views come from slots 1 and 2 through
        // the superclass.
        this.cellLayout = (FrameLayout) bindings[0];
        this.cellLayout.setTag(null);
        this.titleView.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setCellModel call during the
            // pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellModelVisible = 0;
        java.lang.Integer cellModelTitleId = null;
        java.lang.String cellModelUrl = null;
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel = mCellModel;
        int cellModelTitleIdInt = 0;

        if ((dirtyFlags & 3) != 0) {



                // With a null model the values keep their defaults: visibility 0, which is
                // View.VISIBLE, title id 0, and a null url.
                if (cellModel != null) {
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                    // read cellModel.titleId
                    cellModelTitleId = cellModel.getTitleId();
                    // read cellModel.url
                    cellModelUrl = cellModel.getUrl();
                }


                // read ViewDataBinding.safeUnbox(cellModel.titleId)
                cellModelTitleIdInt = ViewDataBinding.safeUnbox(cellModelTitleId);
        }
        if ((dirtyFlags & 3) != 0) {

            // The model's visible value goes straight into setVisibility, so it must be one of the
            // View visibility constants.
            this.cellLayout.setVisibility(cellModelVisible);
            // setText(int) treats the number as a string resource id and shows that string.
            this.titleView.setText(cellModelTitleIdInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, cellModelUrl);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the id setCellModel passes to notifyPropertyChanged. Any other id returns false.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Overrides the setter declared by the superclass. It stores the model, sets bit 0x1, notifies
     * listeners, then requests a rebind.
     */
    @Override
    public void setCellModel(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
