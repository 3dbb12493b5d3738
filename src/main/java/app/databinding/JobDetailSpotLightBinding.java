/*
 * Data binding for a job-detail spotlight block that shows a title, subtitle and border from a
 * JobDetailSpotLightModel and sets the frame's visibility from it. setJobDetailSpotLight ORs bit
 * 0x1 into the dirty mask and invalidateAll assigns 0x2. executeBindings copies and clears the
 * mask under the lock and, when either bit is set, reads four values from the model and pushes
 * them to the views. The description, image and label views are mapped by id for the base class
 * but get no values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class JobDetailSpotLightBinding extends SpotLightBindingBase2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        // The three id-mapped views take slots 4 to 6, while slots 0 to 3 hold the frame and the
        // three views found by tag.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.spotlight_description_text, 4);
        VIEW_ID_MAP.put(R.id.spotlight_image, 5);
        VIEW_ID_MAP.put(R.id.spotlight_label_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout spotLightFrame;
    /**
     * -1 marks every bit dirty until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public JobDetailSpotLightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private JobDetailSpotLightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[5]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6]
                , (android.view.View) bindings[1]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
        );
        this.spotLightFrame = (android.widget.FrameLayout) bindings[0];
        this.spotLightFrame.setTag(null);
        // Clears the binding tags only on the views found by tag; the id-mapped views are left as
        // they are.
        this.borderView.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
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
        // 38 is the id for this variable, matching notifyPropertyChanged in the setter; other ids
        // return false.
        if (38 == variableId) {
            setJobDetailSpotLight((com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDetailSpotLight(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel JobDetailSpotLight) {
        this.jobDetailSpotLight = JobDetailSpotLight;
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
        // These defaults apply when the model is null: 0 is View.VISIBLE, so the frame and border
        // are then shown with null text.
        int jobDetailSpotLightBorderVisible = 0;
        java.lang.String jobDetailSpotLightTitle = null;
        java.lang.String jobDetailSpotLightSubTitle = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel jobDetailSpotLight = this.jobDetailSpotLight;
        int jobDetailSpotLightVisible = 0;

        // 0x3 covers both the setter bit and the invalidate bit; for example, after
        // setJobDetailSpotLight alone the mask is 0x1 and the model is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (jobDetailSpotLight != null) {
                    // read jobDetailSpotLight.borderVisible
                    jobDetailSpotLightBorderVisible = jobDetailSpotLight.getBorderVisible();
                    // read jobDetailSpotLight.title
                    jobDetailSpotLightTitle = jobDetailSpotLight.getTitle();
                    // read jobDetailSpotLight.subTitle
                    jobDetailSpotLightSubTitle = jobDetailSpotLight.getSubTitle();
                    // read jobDetailSpotLight.visible
                    jobDetailSpotLightVisible = jobDetailSpotLight.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibility ints come straight from the model, so they are expected to be View
            // visibility constants.
            this.spotLightFrame.setVisibility(jobDetailSpotLightVisible);
            this.borderView.setVisibility(jobDetailSpotLightBorderVisible);
            // The title and subtitle are set in the same pass as the visibilities, because there
            // is no separate dirty bit per field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, jobDetailSpotLightSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, jobDetailSpotLightTitle);
        }
    }
}
