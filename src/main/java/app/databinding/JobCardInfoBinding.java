package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the views of a layout with a ConstraintLayout root. bind fails if any required child view
 * is absent.
 */
public final class JobCardInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonMultiLanguageTextView titleView;

  private JobCardInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cellImage,
      @NonNull ConstraintLayout leftLayout, @NonNull ImageView secondaryImage,
      @NonNull ConstraintLayout rightLayout, @NonNull View divider,
      @NonNull CommonMultiLanguageTextView titleView) {
    this.rootView = rootView;
    this.cellImage = cellImage;
    this.leftLayout = leftLayout;
    this.secondaryImage = secondaryImage;
    this.rightLayout = rightLayout;
    this.divider = divider;
    this.titleView = titleView;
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
    missingId: {
      // The lookups run in this order, so when several views are missing, the first one in this
      // order is the one reported.
      id = R.id.q2;
      ImageView cellImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cellImage == null) {
        break missingId;
      }

      id = R.id.r2;
      ConstraintLayout leftLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView secondaryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = R.id.t2;
      ConstraintLayout rightLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.m4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.G4;
      CommonMultiLanguageTextView titleView = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all six child views were found.
      return new JobCardInfoBinding((ConstraintLayout) rootView, cellImage, leftLayout,
          secondaryImage, rightLayout, divider, titleView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
