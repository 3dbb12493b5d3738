/*
 * Wraps an inflated layout whose root is a RelativeLayout, holding its icon image and its text
 * view. bind looks up both children by id and returns the binding only when both are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import androidx.viewbinding.ViewBindings;

public final class EmptyStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonMultiLanguageTextView textView;

  private EmptyStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull CommonMultiLanguageTextView textView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Each missing child view jumps out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.k0;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.z3;
      CommonMultiLanguageTextView textView = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new EmptyStateBinding((RelativeLayout) rootView, iconImage, textView);
    }
    // getResourceName turns the kept numeric id into its resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
