/*
 * Applies a visibility value from an engage model to the root frame layout. setEngageModel stores
 * the model under bit 0x1 and requests a rebind. executeBindings reads the model's visible value
 * when that bit or the full-rebind bit 0x2 is set and passes it straight to setVisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailEngageModel;

public class JobDetailEngageBinding2 extends JobDetailEngageBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled by id; slot 0 is the root itself.
        sViewsWithIds.put(R.id.headline, 1);
        sViewsWithIds.put(R.id.FragmentJobDetailTagFl, 2);
        sViewsWithIds.put(R.id.rightLinkImgView, 3);
    }
    // variables
    private long dirtyFlags = -1L;

    public JobDetailEngageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 38 is the only variable; any other id returns false.
        if (38 == variableId) {
            setEngageModel((JobDetailEngageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEngageModel(JobDetailEngageModel engageModel) {

        this.engageModel = engageModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralara.employment.domain.model.jobdetail.JobDetailEngageModel engageModel = this.engageModel;
        int engageModelVisible = 0;

        // Mask 0x3 matches a new model or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the value stays 0, which equals View.VISIBLE, so the frame is
                // shown when no model is set. Otherwise the model's value is applied unchanged as
                // a View visibility constant.
                if (engageModel != null) {
                    // read engageModel.visible
                    engageModelVisible = engageModel.getVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.frameLayout.setVisibility(engageModelVisible);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The root frame layout arrives as slot 0 and is exposed through the superclass as
     * frameLayout; only its marker tag needs clearing here.
     */
    private JobDetailEngageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.discretescrollview.DiscreteScrollView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
