/*
 * Abstract binding for a company card. It holds references to the card's views and one nested
 * binding, plus two variables: a list position and a JobListContributionViewModel. The constructor
 * passes the runtime arguments to ViewDataBinding and stores each view reference it is given. It
 * looks nothing up itself. No setters or inflate helpers are declared here, so a subclass must
 * assign and bind the variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public abstract class CompanyCardBinding2 extends ViewDataBinding {

    public final CustomCompanyDetailView companyDetailView;
    public final CommonMultiLanguageTextView titleView;
    public final EmploymentTypeIconListView employmentTypeView;
    public final FrameLayout container;
    public final LinearLayout bottomLayout;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    /**
     * This is a child binding object rather than a view; its root view is reached through its own
     * getRoot().
     */
    public final ImageToggleBinding contentBinding;
    public final CommonMultiLanguageTextView leftTextView;
    public final CommonMultiLanguageTextView rightTextView;
    public final LinearLayout footerLayout;
    /**
     * Protected with no accessors here, so these keep their defaults of 0 and null until a
     * subclass assigns them.
     */
    protected int mPosition;
    protected JobListContributionViewModel mViewModel;

    protected CompanyCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCompanyDetailView companyDetailView
        , CommonMultiLanguageTextView titleView
        , EmploymentTypeIconListView employmentTypeView
        , FrameLayout container
        , LinearLayout bottomLayout
        , ImageView iconView
        , RelativeLayout headerLayout
        , ImageToggleBinding contentBinding
        , CommonMultiLanguageTextView leftTextView
        , CommonMultiLanguageTextView rightTextView
        , LinearLayout footerLayout
    ) {
        // _localFieldCount tells the runtime how many observable slots to reserve for a subclass's
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.companyDetailView = companyDetailView;
        this.titleView = titleView;
        this.employmentTypeView = employmentTypeView;
        this.container = container;
        this.bottomLayout = bottomLayout;
        this.iconView = iconView;
        this.headerLayout = headerLayout;
        this.contentBinding = contentBinding;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
        this.footerLayout = footerLayout;
    }
}
