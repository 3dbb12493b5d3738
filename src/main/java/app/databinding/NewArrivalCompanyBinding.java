package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.newarrival.CompanyModel;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter;

/**
 * Abstract base exposing twelve views of the company item. Each field is assigned once in the
 * constructor after the base class receives localFieldCount.
 */
public abstract class NewArrivalCompanyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Starts null until a subclass implementation of setCompany stores one.
   */
  protected CompanyModel company;

  /**
   * Starts null until a subclass implementation of setAdapter stores one.
   */
  protected NewArrivalCategoryRecyclerViewAdapter adapter;

  protected NewArrivalCompanyBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, CoilImageView logoImage, CommonMultiLanguageTextView nameText,
      LinearLayout tagsLayout, CommonMultiLanguageTextView locationText, LinearLayout infoLayout,
      LinearLayout salaryLayout, LinearLayout ratingLayout, CommonMultiLanguageTextView salaryText,
      CommonMultiLanguageTextView ratingText, ImageView chevronIcon, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.tagsLayout = tagsLayout;
    this.locationText = locationText;
    this.infoLayout = infoLayout;
    this.salaryLayout = salaryLayout;
    this.ratingLayout = ratingLayout;
    this.salaryText = salaryText;
    this.ratingText = ratingText;
    this.chevronIcon = chevronIcon;
    this.footerLayout = footerLayout;
  }

  public final Button actionButton;

  public final CoilImageView logoImage;

  public final CommonMultiLanguageTextView nameText;

  public final LinearLayout tagsLayout;

  public final CommonMultiLanguageTextView locationText;

  public final LinearLayout infoLayout;

  public final LinearLayout salaryLayout;

  public final LinearLayout ratingLayout;

  public final CommonMultiLanguageTextView salaryText;

  public final CommonMultiLanguageTextView ratingText;

  public final ImageView chevronIcon;

  public final LinearLayout footerLayout;

  /**
   * Null is accepted.
   */
  public abstract void setAdapter(@Nullable NewArrivalCategoryRecyclerViewAdapter adapter);

  /**
   * Null is accepted.
   */
  public abstract void setCompany(@Nullable CompanyModel company);

}
