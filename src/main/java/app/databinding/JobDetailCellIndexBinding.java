/*
 * Binds a JobDetailCellModel to an indexed cell. setVariable or setCellModel stores the model,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then snapshots and clears the bits
 * and, when 0x1 or the full-rebind bit 0x2 is set, applies title text and visibility, the
 * constraint layout's visibility and the container's visibility. Every access to mDirtyFlags runs
 * under the same monitor, so a bit set by a setter cannot be lost between the snapshot and the
 * clear.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

public class JobDetailCellIndexBinding extends JobDetailCellBindingBase3  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to slots 3 to 6 of the seven-entry bindings array; slots 0 to 2 (container,
        // constraint layout, title) are found by mapBindings from their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 3);
        sViewsWithIds.put(R.id.condition, 4);
        sViewsWithIds.put(R.id.item_index_text_view, 5);
        sViewsWithIds.put(R.id.text_flow, 6);
    }
    // views
    private final android.widget.FrameLayout container;

    public JobDetailCellIndexBinding(DataBindingComponent __bindingComponent, View root) {
        // The size 7 must be one more than the highest slot used, which is 6.
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private JobDetailCellIndexBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // has no cases.
        super(__bindingComponent, root, 0
            , (com.dralara.employment.ui.jobdetail.customview.JobDetailIconView) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            );
        // Clears the binding tags once their views are resolved.
        this.constraintLayout.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings applies every value, even while the model is
        // still null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38 is the id this binding also notifies for cellModel; other ids return false so the
        // caller knows the value was not taken. A model of the wrong type throws
        // ClassCastException at the cast.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCellModel(com.dralara.employment.domain.model.jobdetail.JobDetailCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // CellModel
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel CellModel = this.cellModel;
        long dirtyFlagsFinal = dirtyFlags;
        java.lang.String CellModelText1 = null;
        int titleViewVisibility = 0;
        java.util.List<java.lang.String> CellModelIndexText = null;
        boolean CellModelIndexTextIsEmpty = false;
        boolean titleViewIsEmpty = false;
        int androidxDatabindingViewDataBindingViewVISIBLEConstraintLayoutVisibilityAndroidxDatabindingViewDataBindingViewVISIBLEContainerJavaLangObjectNullTitleViewVisibility = 0;
        int CellModelVisible = 0;

        // 0x3 covers both a model change (0x1) and a full invalidate (0x2).
        if ((dirtyFlagsFinal & 0x3L) != 0) {
            // With a null model: text stays null, so the title is GONE; indexText stays null and
            // counts as not empty, so the constraint layout is VISIBLE; visible stays 0, which
            // equals View.VISIBLE.
            if (CellModel != null) {
                // read CellModel.text1
                CellModelText1 = CellModel.getText1();
                // read CellModel.indexText
                CellModelIndexText = CellModel.getIndexText();
                // read CellModel.visible
                CellModelVisible = CellModel.getVisible();
            }

            // read (CellModel.text1) == (null)
            titleViewIsEmpty = (CellModelText1) == (null);
            if ((dirtyFlagsFinal & 0x3L) != 0) {
                dirtyFlagsFinal |= titleViewIsEmpty
                    ? 0x8L
                    : 0x4L;
            }
            // Only a non-null, empty list hides the layout; a null list leaves it visible.
            if (CellModelIndexText != null) {
                // read CellModel.indexText.isEmpty()
                CellModelIndexTextIsEmpty = CellModelIndexText.isEmpty();
            }
            if ((dirtyFlagsFinal & 0x3L) != 0) {
                dirtyFlagsFinal |= CellModelIndexTextIsEmpty
                    ? 0x20L
                    : 0x10L;
            }
            // Only a null text1 hides the title; any non-null string keeps it visible.
            titleViewVisibility = titleViewIsEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read (CellModel.indexText.isEmpty()) ? (View.GONE) : (View.VISIBLE)
            androidxDatabindingViewDataBindingViewVISIBLEConstraintLayoutVisibilityAndroidxDatabindingViewDataBindingViewVISIBLEContainerJavaLangObjectNullTitleViewVisibility = ((CellModelIndexTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlagsFinal & 0x3L) != 0) {
            this.constraintLayout.setVisibility(androidxDatabindingViewDataBindingViewVISIBLEConstraintLayoutVisibilityAndroidxDatabindingViewDataBindingViewVISIBLEContainerJavaLangObjectNullTitleViewVisibility);
            // The model's int goes straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.container.setVisibility(CellModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, CellModelText1);
            this.titleView.setVisibility(titleViewVisibility);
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
            // Assigns rather than ORs; 0x2 still falls inside the 0x3 mask, so every value is
            // re-applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
