/*
 * Wraps a layout with a FrameLayout root, fifteen image views and two LinearLayout rows in a view
 * binding. inflate builds the layout and passes its root to bind. bind checks each required child
 * in turn under that root. It either hands all of them to the private constructor or throws a
 * NullPointerException naming the first missing id. After that the binding only exposes the stored
 * views and keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

/**
 * View binding over a FrameLayout root. Fields follow lookup order: images 1 to 8, the two rows,
 * then images 9 to 15.
 */
public final class IconGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by icon_grid_image1. The field names and the numbered ids are tied only by their order
   * in bind and the constructor.
   */
  @NonNull
  public final AppCompatImageView iconWork;

  @NonNull
  public final AppCompatImageView iconQualification;

  @NonNull
  public final AppCompatImageView iconRecruitment;

  @NonNull
  public final AppCompatImageView iconEmployment;

  @NonNull
  public final AppCompatImageView iconWorkLocation;

  @NonNull
  public final AppCompatImageView iconOfficeHours;

  @NonNull
  public final AppCompatImageView iconSalary;

  @NonNull
  public final AppCompatImageView iconHoliday;

  /**
   * row1 and row2 are the only LinearLayout children looked up. The image lookups do not depend on
   * them, because each search covers the whole subtree below rootView.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final AppCompatImageView iconTreatment;

  @NonNull
  public final AppCompatImageView iconWrap;

  @NonNull
  public final AppCompatImageView iconTrain;

  @NonNull
  public final AppCompatImageView iconSampleSalary;

  @NonNull
  public final AppCompatImageView iconReporterImpression;

  @NonNull
  public final AppCompatImageView iconRewarding;

  @NonNull
  public final AppCompatImageView iconWorkAbility;

  /**
   * Stores references only, with no null or type checks. Being private, it is reached only through
   * bind.
   */
  private IconGridBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconWork,
      @NonNull AppCompatImageView iconQualification, @NonNull AppCompatImageView iconRecruitment,
      @NonNull AppCompatImageView iconEmployment, @NonNull AppCompatImageView iconWorkLocation,
      @NonNull AppCompatImageView iconOfficeHours, @NonNull AppCompatImageView iconSalary,
      @NonNull AppCompatImageView iconHoliday, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull AppCompatImageView iconTreatment, @NonNull AppCompatImageView iconWrap,
      @NonNull AppCompatImageView iconTrain, @NonNull AppCompatImageView iconSampleSalary,
      @NonNull AppCompatImageView iconReporterImpression, @NonNull AppCompatImageView iconRewarding,
      @NonNull AppCompatImageView iconWorkAbility) {
    this.rootView = rootView;
    this.iconWork = iconWork;
    this.iconQualification = iconQualification;
    this.iconRecruitment = iconRecruitment;
    this.iconEmployment = iconEmployment;
    this.iconWorkLocation = iconWorkLocation;
    this.iconOfficeHours = iconOfficeHours;
    this.iconSalary = iconSalary;
    this.iconHoliday = iconHoliday;
    this.row1 = row1;
    this.row2 = row2;
    this.iconTreatment = iconTreatment;
    this.iconWrap = iconWrap;
    this.iconTrain = iconTrain;
    this.iconSampleSalary = iconSampleSalary;
    this.iconReporterImpression = iconReporterImpression;
    this.iconRewarding = iconRewarding;
    this.iconWorkAbility = iconWorkAbility;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * bind also accepts a root inflated elsewhere; this method is just the path that builds the
   * layout itself.
   */
  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // parent still supplies the LayoutParams, and the root is added by hand afterwards.
    View root = inflater.inflate(R.layout.icon_grid, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The view is
    // attached before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and only the first missing one is reported. If iconRecruitment and row1
   * are both absent, the exception names icon_grid_image3. A rootView that is not a ViewGroup
   * fails on icon_grid_image1.
   */
  @NonNull
  public static IconGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_grid_image1;
      // The generic result takes the declared type at assignment. A view with this id but another
      // class therefore throws ClassCastException instead of reaching the missing-id path.
      AppCompatImageView iconWork = ViewBindings.findChildViewById(rootView, id);
      if (iconWork == null) {
        break missingId;
      }

      id = R.id.icon_grid_image2;
      AppCompatImageView iconQualification = ViewBindings.findChildViewById(rootView, id);
      if (iconQualification == null) {
        break missingId;
      }

      id = R.id.icon_grid_image3;
      AppCompatImageView iconRecruitment = ViewBindings.findChildViewById(rootView, id);
      if (iconRecruitment == null) {
        break missingId;
      }

      id = R.id.icon_grid_image4;
      AppCompatImageView iconEmployment = ViewBindings.findChildViewById(rootView, id);
      if (iconEmployment == null) {
        break missingId;
      }

      id = R.id.icon_grid_image5;
      AppCompatImageView iconWorkLocation = ViewBindings.findChildViewById(rootView, id);
      if (iconWorkLocation == null) {
        break missingId;
      }

      id = R.id.icon_grid_image6;
      AppCompatImageView iconOfficeHours = ViewBindings.findChildViewById(rootView, id);
      if (iconOfficeHours == null) {
        break missingId;
      }

      id = R.id.icon_grid_image7;
      AppCompatImageView iconSalary = ViewBindings.findChildViewById(rootView, id);
      if (iconSalary == null) {
        break missingId;
      }

      id = R.id.icon_grid_image8;
      AppCompatImageView iconHoliday = ViewBindings.findChildViewById(rootView, id);
      if (iconHoliday == null) {
        break missingId;
      }

      // The rows sit between iconHoliday and iconTreatment here and in the constructor; moving one lookup
      // means moving the matching constructor parameter too.
      id = R.id.icon_grid_row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.icon_grid_row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      // Numbering resumes at image9 after the two rows; ids and fields stay in step only while
      // both lists keep this order.
      id = R.id.icon_grid_image9;
      AppCompatImageView iconTreatment = ViewBindings.findChildViewById(rootView, id);
      if (iconTreatment == null) {
        break missingId;
      }

      id = R.id.icon_grid_image10;
      AppCompatImageView iconWrap = ViewBindings.findChildViewById(rootView, id);
      if (iconWrap == null) {
        break missingId;
      }

      id = R.id.icon_grid_image11;
      AppCompatImageView iconTrain = ViewBindings.findChildViewById(rootView, id);
      if (iconTrain == null) {
        break missingId;
      }

      id = R.id.icon_grid_image12;
      AppCompatImageView iconSampleSalary = ViewBindings.findChildViewById(rootView, id);
      if (iconSampleSalary == null) {
        break missingId;
      }

      id = R.id.icon_grid_image13;
      AppCompatImageView iconReporterImpression = ViewBindings.findChildViewById(rootView, id);
      if (iconReporterImpression == null) {
        break missingId;
      }

      id = R.id.icon_grid_image14;
      AppCompatImageView iconRewarding = ViewBindings.findChildViewById(rootView, id);
      if (iconRewarding == null) {
        break missingId;
      }

      id = R.id.icon_grid_image15;
      AppCompatImageView iconWorkAbility = ViewBindings.findChildViewById(rootView, id);
      if (iconWorkAbility == null) {
        break missingId;
      }

      // Seventeen views are passed by position, most of them the same type, so a swapped argument
      // still compiles and binds the wrong view. The root cast runs only after all seventeen were
      // found.
      return new IconGridBinding((FrameLayout) rootView, iconWork, iconQualification, iconRecruitment, iconEmployment, iconWorkLocation,
          iconOfficeHours, iconSalary, iconHoliday, row1, row2, iconTreatment, iconWrap, iconTrain, iconSampleSalary, iconReporterImpression, iconRewarding,
          iconWorkAbility);
    }
    // Reached only through a break, so id still holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
