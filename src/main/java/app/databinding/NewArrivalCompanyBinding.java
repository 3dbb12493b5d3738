/*
 * Abstract binding for a new-arrival company item. It exposes twelve views from its layout and two
 * bound variables, a CompanyModel and a NewArrivalCategoryRecyclerViewAdapter. The constructor
 * only stores the views it is given. The getters return the current variables, while the setters
 * that change them are left to a subclass, which decides how the values reach the views.
 */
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

public abstract class NewArrivalCompanyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Both variables start as null, so either getter can return null before the subclass's setter
   * has run.
   */
  protected CompanyModel company;

  protected NewArrivalCategoryRecyclerViewAdapter adapter;

  protected NewArrivalCompanyBinding(Object bindingComponent, View root, int localFieldCount,
      Button actionButton, CoilImageView logoImage, CommonMultiLanguageTextView nameText,
      LinearLayout tagsLayout, CommonMultiLanguageTextView footerText, LinearLayout jobOffersJobType,
      LinearLayout salaryLayout, LinearLayout newArrivalHeader, CommonMultiLanguageTextView newArrivalsHeaderSubtitle,
      CommonMultiLanguageTextView ratingText, ImageView chevronIcon, LinearLayout parentView) {
        // The views are stored after super returns, so the ViewDataBinding constructor cannot
        // reach them through these fields.
        super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.tagsLayout = tagsLayout;
    this.footerText = footerText;
    this.jobOffersJobType = jobOffersJobType;
    this.salaryLayout = salaryLayout;
    this.newArrivalHeader = newArrivalHeader;
    this.newArrivalsHeaderSubtitle = newArrivalsHeaderSubtitle;
    this.ratingText = ratingText;
    this.chevronIcon = chevronIcon;
    this.parentView = parentView;
  }

  public final Button actionButton;

  public final CoilImageView logoImage;

  public final CommonMultiLanguageTextView nameText;

  public final LinearLayout tagsLayout;

  public final CommonMultiLanguageTextView footerText;

  public final LinearLayout jobOffersJobType;

  public final LinearLayout salaryLayout;

  public final LinearLayout newArrivalHeader;

  public final CommonMultiLanguageTextView newArrivalsHeaderSubtitle;

  public final CommonMultiLanguageTextView ratingText;

  public final ImageView chevronIcon;

  public final LinearLayout parentView;

  @Nullable
  public NewArrivalCategoryRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public CompanyModel getCompany() {
    return company;
  }

  /**
   * Abstract: storing the adapter and applying it to the views are both the subclass's job.
   */
  public abstract void setAdapter(@Nullable NewArrivalCategoryRecyclerViewAdapter adapter);

  /**
   * Like setAdapter, this leaves to the subclass both assigning company and deciding which of the
   * views above it changes.
   */
  public abstract void setCompany(@Nullable CompanyModel company);

}
