/*
 * Binds a JobDetailCellModel to a title cell: the model's visibility goes to frameContainer and
 * its title id to titleText. The title id is a nullable Integer that safeUnbox turns into an int,
 * 0 when null, before it reaches setText. setCellModel records bit 0x1 and invalidateAll sets 0x2.
 * executeBindings applies both values whenever either bit is present.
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
public class JobDetailTitleBinding3 extends JobDetailCellFrameBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // title_layout goes to slot 2; slot 0 is the root frame and slot 1 the title text, both
        // found through their binding tags.
        viewIdMap.put(R.id.title_layout, 2);
    }
    // views
    @NonNull
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText;

    /**
     * 0x1 marks a new cell model and 0x2 a full refresh; outside the initializer the field is
     * changed only under synchronized(this).
     */
    private long dirtyFlags = -1L;
    public JobDetailTitleBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private JobDetailTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // frameContainer is a superclass field; it and titleText have their binding tags cleared
        // once they are placed.
        this.frameContainer.setTag(null);
        this.titleText = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1, because 0x2 alone already refreshes both views.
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
        // 38 matches the id setCellModel notifies with; any other id is not handled and yields
        // false.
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
            // The bits are taken and cleared under the lock, so a model set during this pass
            // schedules a further pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer cellModelTitleId = null;
        int cellModelVisible = 0;
        JobDetailCellModel cellModel = this.cellModel;
        int androidxDatabindingViewDataBindingSafeUnboxCellModelTitleId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, titleId stays null and the visibility stays 0 (View.VISIBLE);
                // safeUnbox then turns the null titleId into 0.
                if (cellModel != null) {
                    // read cellModel.titleId
                    cellModelTitleId = cellModel.getTitleId();
                    // read cellModel.visible
                    cellModelVisible = cellModel.getVisible();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(cellModel.titleId)
                androidxDatabindingViewDataBindingSafeUnboxCellModelTitleId = androidx.databinding.ViewDataBinding.safeUnbox(cellModelTitleId);
        }
        // Both views are updated together; for example, a model whose getTitleId returns null
        // reaches titleText as setText(0).
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameContainer.setVisibility(cellModelVisible);
            // This passes the unboxed int, so the int overload of setText is the one called.
            this.titleText.setText(androidxDatabindingViewDataBindingSafeUnboxCellModelTitleId);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
