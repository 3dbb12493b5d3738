package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

public final class FrameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final View divider;

  private FrameRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout row, @NonNull View divider) {
    this.rootView = rootView;
    this.frame = frame;
    this.row = row;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself, so the row is taken by
   * casting the root. A root that is not a LinearLayout throws ClassCastException before divider
   * is checked.
   */
  @NonNull
  public static FrameRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.row_frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // the root view doubles as the row
      LinearLayout row = (LinearLayout) rootView;

      id = R.id.row_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // row and root are the same object.
      return new FrameRowBinding((LinearLayout) rootView, frame, row, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
