/*
 * Keeps the six views of one spotlight article, passed in by a subclass, together with the article
 * model. The subclass implements setJobDetailSpotLight to store the model, and
 * getJobDetailSpotLight reads back whatever was stored last.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Base binding for view_job_detail_spotlight_list_content: one spotlight article with its editor's
 * image, name and update date. The model is set by the subclass.
 */
public abstract class SpotLightBindingBase2 extends ViewDataBinding {

    /**
     * Public and final, so callers can read the views directly but never replace them.
     */
    public final CoilImageView editorImg;

    public final CommonMultiLanguageTextView lastNameText;

    public final View borderView;

    public final CommonMultiLanguageTextView subTitleView;

    public final CommonMultiLanguageTextView titleView;

    public final CommonMultiLanguageTextView updateDateText;

    protected JobDetailSpotLightModel jobDetailSpotLight;

    protected SpotLightBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            CoilImageView editorImg, CommonMultiLanguageTextView lastNameText, View borderView,
            CommonMultiLanguageTextView subTitleView, CommonMultiLanguageTextView titleView,
            CommonMultiLanguageTextView updateDateText) {
        // Only stores the given views; nothing here writes to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.editorImg = editorImg;
        this.lastNameText = lastNameText;
        this.borderView = borderView;
        this.subTitleView = subTitleView;
        this.titleView = titleView;
        this.updateDateText = updateDateText;
    }

    public abstract void setJobDetailSpotLight(JobDetailSpotLightModel jobDetailSpotLight);

    /**
     * Returns the stored model as is, or null if none has been set.
     */
    public JobDetailSpotLightModel getJobDetailSpotLight() {
        return jobDetailSpotLight;
    }
}
