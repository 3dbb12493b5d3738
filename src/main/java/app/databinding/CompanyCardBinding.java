/*
 * Holds typed references to the views of a company card whose root is a LinearLayout. The static
 * bind method looks up seven required children by resource ID under the given root, in a fixed
 * order. It calls the private constructor only when every lookup succeeds. The first missing child
 * stops the lookups and ends in a NullPointerException that names its resource. getRoot returns
 * the root view that was handed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class CompanyCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout detailsLayout;

  /**
   * Filled from the view with ID R.id.company_card_logo.
   */
  @NonNull
  public final CoilImageView reportStaffImg;

  /**
   * Filled from the view with ID R.id.company_card_title.
   */
  @NonNull
  public final CommonMultiLanguageTextView reportStaffCommentBottom;

  @NonNull
  public final CommonMultiLanguageTextView subtitleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final CommonMultiLanguageTextView priceText;

  /**
   * The parameter order differs from the field order: reportStaffCommentBottom comes before reportStaffImg, and
   * footerLayout before subtitleText. bind passes the views in this order.
   */
  private CompanyCardBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container,
      @NonNull LinearLayout detailsLayout, @NonNull CommonMultiLanguageTextView reportStaffCommentBottom,
      @NonNull CoilImageView reportStaffImg, @NonNull LinearLayout footerLayout,
      @NonNull CommonMultiLanguageTextView subtitleText,
      @NonNull CommonMultiLanguageTextView priceText) {
    this.rootView = rootView;
    this.container = container;
    this.detailsLayout = detailsLayout;
    this.reportStaffCommentBottom = reportStaffCommentBottom;
    this.reportStaffImg = reportStaffImg;
    this.footerLayout = footerLayout;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break out of the labeled block it still
    // names the view that was missing.
    int id;
    // Each lookup breaks out of this block when it returns null. Code after the block runs only on
    // such a break, because the last step inside returns.
    missingId: {
      id = R.id.company_card_container;
      ConstraintLayout container = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.company_card_details;
      LinearLayout detailsLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.company_card_title;
      CommonMultiLanguageTextView reportStaffCommentBottom = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reportStaffCommentBottom == null) {
        break missingId;
      }

      id = R.id.company_card_logo;
      CoilImageView reportStaffImg = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reportStaffImg == null) {
        break missingId;
      }

      id = R.id.company_card_footer;
      LinearLayout footerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.company_card_subtitle;
      CommonMultiLanguageTextView subtitleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.company_card_price;
      CommonMultiLanguageTextView priceText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here even when all seven children were found.
      return new CompanyCardBinding((LinearLayout) rootView, container, detailsLayout, reportStaffCommentBottom,
          reportStaffImg, footerLayout, subtitleText, priceText);
    }
    // Suppose the logo lookup returns null. Then id still equals R.id.company_card_logo, the
    // footer, subtitle and price lookups are never run, and getResourceName turns that ID into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
