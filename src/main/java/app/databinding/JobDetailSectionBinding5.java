/*
 * Binds a section layout whose root is a LinearLayout, using plain view binding rather than data
 * binding. bind looks up five required children by ID in a fixed order and builds an instance only
 * when all five are found. If any is absent, it throws NullPointerException naming that view's
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class JobDetailSectionBinding5 implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID R.id.header.
   */
  public final View lastAdjustView;

  public final ConstraintLayout layout;

  public final CommonMultiLanguageTextView label1;

  public final CommonMultiLanguageTextView label2;

  public final CommonMultiLanguageTextView label3;

  private JobDetailSectionBinding5(LinearLayout rootView, View lastAdjustView,
      ConstraintLayout layout, CommonMultiLanguageTextView label1,
      CommonMultiLanguageTextView label2, CommonMultiLanguageTextView label3) {
    this.rootView = rootView;
    this.lastAdjustView = lastAdjustView;
    this.layout = layout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before searching, so after a break id still names the view that failed. The
   * first missing view stops the search, and later views are not checked.
   */
  public static JobDetailSectionBinding5 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View lastAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (lastAdjustView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.label1;
      CommonMultiLanguageTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      CommonMultiLanguageTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      CommonMultiLanguageTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new JobDetailSectionBinding5((LinearLayout) rootView, lastAdjustView, layout, label1, label2,
          label3);
    }
    // Turns the numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
