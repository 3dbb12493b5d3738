/*
 * Abstract data binding base for a contribution list item. It fixes twelve views, one of them the
 * binding of an included layout, and holds five variable fields for a subclass to set and apply.
 * No setters or binding logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public abstract class JobListContributionBinding extends ViewDataBinding {
  @NonNull
  public final CustomCompanyDetailView companyView;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  @NonNull
  public final EmploymentTypeIconListView employmentIcons;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout upperTagView;

  /**
   * Holds the binding of an included layout rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ImageToggleBinding contributionInclude;

  @NonNull
  public final CommonMultiLanguageTextView descriptionText;

  @NonNull
  public final CommonMultiLanguageTextView footerText;

  @NonNull
  public final LinearLayout footerRow;

  protected JobListContributionViewModel mViewModel;

  /**
   * mShowCompany and mShowSalary are Boolean rather than boolean. They stay null until assigned
   * and need a null check before unboxing.
   */
  protected Boolean mShowCompany;

  protected Boolean mShowSalary;

  protected RecommendContributionUpperTagView.OnUpperTagListener mUpperTagListener;

  /**
   * Primitive int, so it reads 0 until assigned.
   */
  protected int mTagPosition;

  /**
   * Several parameters share a type: three text views, two ImageViews and two LinearLayouts. A
   * subclass call must therefore keep this exact argument order, or it will bind the wrong views
   * without a compile error.
   */
  protected JobListContributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCompanyDetailView companyView, CommonMultiLanguageTextView titleText,
      EmploymentTypeIconListView employmentIcons, ImageView logoImage, FrameLayout badgeFrame,
      LinearLayout tagRow, ImageView arrowImage, RelativeLayout upperTagView,
      ImageToggleBinding contributionInclude, CommonMultiLanguageTextView descriptionText,
      CommonMultiLanguageTextView footerText, LinearLayout footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyView = companyView;
    this.titleText = titleText;
    this.employmentIcons = employmentIcons;
    this.logoImage = logoImage;
    this.badgeFrame = badgeFrame;
    this.tagRow = tagRow;
    this.arrowImage = arrowImage;
    this.upperTagView = upperTagView;
    this.contributionInclude = contributionInclude;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.footerRow = footerRow;
  }
}
