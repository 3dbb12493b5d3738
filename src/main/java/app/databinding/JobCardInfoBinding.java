/*
 * Holds the six child views of an inflated ConstraintLayout for direct field access. bind looks
 * each child up by id in a fixed order and builds the binding only after all six are found. The
 * first one missing stops the search and is reported by resource name in a NullPointerException,
 * so the ids after it are never looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import androidx.viewbinding.ViewBindings;

public final class JobCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final ConstraintLayout iconMessageLayout;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ConstraintLayout myMenuButton;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonMultiLanguageTextView messageBadge;

  /**
   * Only bind calls this, and only after every view has been checked for null, so no field of a
   * built binding is null.
   */
  private JobCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cellImage,
      @NonNull ConstraintLayout iconMessageLayout, @NonNull ImageView secondaryImage,
      @NonNull ConstraintLayout myMenuButton, @NonNull View divider,
      @NonNull CommonMultiLanguageTextView messageBadge) {
    this.rootView = rootView;
    this.cellImage = cellImage;
    this.iconMessageLayout = iconMessageLayout;
    this.secondaryImage = secondaryImage;
    this.myMenuButton = myMenuButton;
    this.divider = divider;
    this.messageBadge = messageBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCardInfoBinding bind(@NonNull View rootView) {
    // Each missing child view jumps out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup leave with break while id still holds the id that
    // failed.
    missingId: {
      id = R.id.q2;
      ImageView cellImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      id = R.id.r2;
      ConstraintLayout iconMessageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconMessageLayout == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.t2;
      ConstraintLayout myMenuButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myMenuButton == null) {
        break missingId;
      }

      id = R.id.m4;
      // The divider is kept as a plain View, so no cast is needed and a view of any type with this
      // id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.G4;
      CommonMultiLanguageTextView messageBadge = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageBadge == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new JobCardInfoBinding((ConstraintLayout) rootView, cellImage, iconMessageLayout,
          secondaryImage, myMenuButton, divider, messageBadge);
    }
    // Reached only through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
