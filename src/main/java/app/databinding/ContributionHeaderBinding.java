/*
 * Wraps a header layout with a LinearLayout root and four required children in a view binding.
 * bind looks the children up one at a time under rootView. The first missing one ends the labeled
 * block and is reported by resource name in a NullPointerException. Otherwise the root is cast and
 * the views go to the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class ContributionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonMultiLanguageTextView firstText;

  @NonNull
  public final CommonMultiLanguageTextView secondText;

  @NonNull
  public final View lastAdjustView;

  @NonNull
  public final LinearLayout container;

  private ContributionHeaderBinding(@NonNull LinearLayout root,
      @NonNull CommonMultiLanguageTextView firstText,
      @NonNull CommonMultiLanguageTextView secondText, @NonNull View lastAdjustView,
      @NonNull LinearLayout container) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
    this.lastAdjustView = lastAdjustView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * There is no inflate method here, so callers pass a view already inflated from this layout.
   * Lookups run in field order, and a root that is not a LinearLayout fails with
   * ClassCastException only after all four children were found.
   */
  @NonNull
  public static ContributionHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      id = R.id.header_first_text;
      CommonMultiLanguageTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.header_second_text;
      CommonMultiLanguageTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View lastAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (lastAdjustView == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The views are passed by position, and the two text views share a type, so swapping them
      // still compiles.
      return new ContributionHeaderBinding((LinearLayout) rootView, firstText, secondText, lastAdjustView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
