/*
 * Abstract data-binding base for a job-detail entry row. It exposes eight views, including a
 * Lottie progress animation and a divider, and one variable, entryModel, which a subclass stores
 * and binds in setEntryModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailEntryBinding extends androidx.databinding.ViewDataBinding {

    public final CommonMultiLanguageTextView titleText;

    public final CommonMultiLanguageTextView valueText;

    public final CommonMultiLanguageTextView subText;

    public final ImageView iconImage;

    public final LinearLayout infoRow;

    public final LottieAnimationView progressView;

    public final LinearLayout detailRow;

    public final View divider;

    /**
     * Protected so the subclass setter can assign it and read it in its bindings.
     */
    protected JobDetailEntryModel entryModel;

    /**
     * Three parameters share the type CommonMultiLanguageTextView and two share LinearLayout. A
     * subclass that swaps them in its super call still compiles and wires the wrong views.
     */
    protected JobDetailEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView valueText
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView subText
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout infoRow
        , com.airbnb.lottie.LottieAnimationView progressView
        , android.widget.LinearLayout detailRow
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subText = subText;
        this.iconImage = iconImage;
        this.infoRow = infoRow;
        this.progressView = progressView;
        this.detailRow = detailRow;
        this.divider = divider;
    }

    public abstract void setEntryModel(JobDetailEntryModel entryModel);

    /**
     * Returns whatever the subclass setter last stored, or null before the first call.
     */
    public JobDetailEntryModel getEntryModel() {
        return entryModel;
    }

}
