/*
 * Binds a job-detail cell model to a label text view and a value text view inside a root frame.
 * setModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock. When the model bit or the invalidate-all bit 0x2
 * is set, it reads the title id, text and visibility and writes them to the three views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobDetailCellTextBindingImpl extends JobDetailCellBinding18 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views mapped by id only, so all three views are found
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public JobDetailCellTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 holds the root frame, and 1 and 2 hold the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobDetailCellTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        // Clears the tags on all three mapped views once mapping is done.
        this.mRoot.setTag(null);
        this.mLabelText.setTag(null);
        this.mValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR'd, which replaces the all-ones initial
                // value with just the invalidate-all bit.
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
        // Only id 38 is accepted; every other id returns false and leaves the model unchanged.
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and the method always
        // reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that one pass uses one consistent instance.
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel model = mModel;
        java.lang.String modelText1 = null;
        int modelVisible = 0;
        java.lang.Integer modelTitleId = null;
        int safeUnboxModelTitleId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.text1
                    modelText1 = model.getText1();
                    // read model.visible
                    modelVisible = model.getVisible();
                    // read model.titleId
                    modelTitleId = model.getTitleId();
                }


                // read safeUnbox(model.titleId)
                safeUnboxModelTitleId = androidx.databinding.ViewDataBinding.safeUnbox(modelTitleId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.mLabelText.setText(safeUnboxModelTitleId);
            // With a null model, visibility stays 0, which is View.VISIBLE.
            this.mRoot.setVisibility(modelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValueText, modelText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
