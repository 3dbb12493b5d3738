/*
 * Abstract binding for the top title block of a job detail screen. It exposes fifteen views: three
 * title texts in a title layout, an employment type icon list and its container, a divider, three
 * detail texts in a detail layout, two spacers, a frame and the root layout. It also holds a
 * JobDetailTopTitleModel slot. Subclasses resolve the views and pass them to the protected
 * constructor, and they implement setModel. getModel reads the stored model back.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailTopTitleModel;

public abstract class JobDetailTopTitleBinding extends androidx.databinding.ViewDataBinding { 

    /**
     * title1 to title3 sit inside titleLayout; detail1 to detail3 sit inside detailLayout, judging
     * by the parallel fields.
     */
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title1;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title2;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title3;
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    public final com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView employmentTypeIcons;
    public final android.widget.LinearLayout iconContainer;
    public final android.view.View divider;
    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail1;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail2;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail3;
    /**
     * Plain Space views that are exposed so callers can reach them directly.
     */
    public final android.widget.Space spacerTop;
    public final android.widget.Space spacerBottom;
    public final android.widget.FrameLayout frame;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Stays null until something assigns it; this class never writes it.
     */
    protected JobDetailTopTitleModel mModel;

    /**
     * Parameter order must match the field order a subclass passes in, since every argument after
     * the third is a view reference of its own type.
     */
    protected JobDetailTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title1
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title2
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title3
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView employmentTypeIcons
        , android.widget.LinearLayout iconContainer
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail1
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail2
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView detail3
        , android.widget.Space spacerTop
        , android.widget.Space spacerBottom
        , android.widget.FrameLayout frame
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.titleLayout = titleLayout;
        this.employmentTypeIcons = employmentTypeIcons;
        this.iconContainer = iconContainer;
        this.divider = divider;
        this.detailLayout = detailLayout;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
        this.spacerTop = spacerTop;
        this.spacerBottom = spacerBottom;
        this.frame = frame;
        this.rootLayout = rootLayout;
    }

    /**
     * Returns the field as it stands, null included, without triggering any binding.
     */
    public JobDetailTopTitleModel getModel() {
        return mModel;
    }

    /**
     * Abstract, so where the model is stored and when a rebind follows are decided by the
     * subclass.
     */
    public abstract void setModel(JobDetailTopTitleModel model);

}
