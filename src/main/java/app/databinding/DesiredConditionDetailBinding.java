/*
 * Binds a ConstraintLayout-rooted detail layout to typed view fields. inflate builds
 * R.layout.desired_condition_detail and hands its root to bind. bind looks up eighteen child views
 * by id in a fixed order. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. Each field is set once in the
 * private constructor, which only bind calls after its null checks, so a returned binding never
 * holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class DesiredConditionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final TextView footerHint;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final CommonMultiLanguageTextView bottomText;

  @NonNull
  public final CommonMultiLanguageTextView footerText;

  @NonNull
  public final CommonMultiLanguageTextView headerText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView secondLabel;

  /**
   * Looked up by R.id.detail_container in bind, so trace this view in the layout by that id rather
   * than by the field name.
   */
  @NonNull
  public final LinearLayout passwordResetGuideMailAddressLayout;

  @NonNull
  public final CommonMultiLanguageTextView detailTitle;

  @NonNull
  public final CommonMultiLanguageTextView detailValue;

  @NonNull
  public final TextView detailLabel;

  @NonNull
  public final TextView detailHint;

  @NonNull
  public final TextView footerLabel;

  /**
   * Private so only bind can build an instance, after it has checked every view for null. The
   * parameter order follows the lookup order in bind, not the field declaration order.
   */
  private DesiredConditionDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout headerContainer, @NonNull CommonMultiLanguageTextView headerText,
      @NonNull TextView firstLabel, @NonNull TextView secondLabel, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull LinearLayout passwordResetGuideMailAddressLayout,
      @NonNull CommonMultiLanguageTextView detailTitle,
      @NonNull CommonMultiLanguageTextView detailValue, @NonNull TextView detailLabel,
      @NonNull TextView detailHint, @NonNull TextView footerLabel,
      @NonNull CommonMultiLanguageTextView footerText, @NonNull ConstraintLayout footerContainer,
      @NonNull TextView footerHint, @NonNull ConstraintLayout bottomContainer,
      @NonNull CommonMultiLanguageTextView bottomText) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.headerText = headerText;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.passwordResetGuideMailAddressLayout = passwordResetGuideMailAddressLayout;
    this.detailTitle = detailTitle;
    this.detailValue = detailValue;
    this.detailLabel = detailLabel;
    this.detailHint = detailHint;
    this.footerLabel = footerLabel;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.footerHint = footerHint;
    this.bottomContainer = bottomContainer;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView;
   * parent alone is still used to give the inflated root its layout params.
   */
  @NonNull
  public static DesiredConditionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which bind
    // then casts to ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.desired_condition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout, or the final cast throws ClassCastException even when
   * every child view was found.
   */
  @NonNull
  public static DesiredConditionDetailBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup being tried, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup leaves this labeled block early. Leaving it any other way requires the
    // return at its end, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.divider;
      // findChildViewById returns null when no view under rootView has this id; the null check
      // turns that into the missing-view exit.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_text;
      CommonMultiLanguageTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout passwordResetGuideMailAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordResetGuideMailAddressLayout == null) {
        break missingId;
      }

      id = R.id.detail_title;
      CommonMultiLanguageTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.detail_value;
      CommonMultiLanguageTextView detailValue = ViewBindings.findChildViewById(rootView, id);
      if (detailValue == null) {
        break missingId;
      }

      id = R.id.detail_label;
      TextView detailLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailLabel == null) {
        break missingId;
      }

      id = R.id.detail_hint;
      TextView detailHint = ViewBindings.findChildViewById(rootView, id);
      if (detailHint == null) {
        break missingId;
      }

      id = R.id.footer_label;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.footer_text;
      CommonMultiLanguageTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_hint;
      TextView footerHint = ViewBindings.findChildViewById(rootView, id);
      if (footerHint == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottom_text;
      CommonMultiLanguageTextView bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new DesiredConditionDetailBinding((ConstraintLayout) rootView, divider,
          headerContainer, headerText, firstLabel, secondLabel, firstIcon, secondIcon,
          passwordResetGuideMailAddressLayout, detailTitle, detailValue, detailLabel, detailHint, footerLabel,
          footerText, footerContainer, footerHint, bottomContainer, bottomText);
    }
    // Example: if the layout lacks R.id.footer_hint but has every view before it, id equals
    // R.id.footer_hint here and the message ends with that id's package:type/name resource name.
    // bottom_container and bottom_text are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
