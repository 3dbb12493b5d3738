/*
 * Holds typed references to a LinearLayout row with an icon, a title and a subtitle. The static
 * bind method looks up the three children by ID in that order. It creates the binding only when
 * all three are found. The first missing child ends in a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CommonStyleTextView;

public final class TitleIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CommonStyleTextView titleText;

  @NonNull
  public final CommonMultiLanguageTextView subtitleText;

  private TitleIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
      @NonNull CommonStyleTextView titleText,
      @NonNull CommonMultiLanguageTextView subtitleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleIconBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break out of the labeled block it still names the
    // child that was missing.
    int id;
    missingId: {
      id = R.id.title_icon_image;
      ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_icon_title;
      // titleText is a CommonStyleTextView while subtitleText is a CommonMultiLanguageTextView, so
      // each cast fails with ClassCastException if the layout uses another type.
      CommonStyleTextView titleText = (CommonStyleTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_icon_subtitle;
      CommonMultiLanguageTextView subtitleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when all three children exist.
      return new TitleIconBinding((LinearLayout) rootView, iconImage, titleText, subtitleText);
    }
    // For example, if only the subtitle is missing, id still equals R.id.title_icon_subtitle, and
    // getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
