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
  public final LinearLayout contributionLayout;

  @NonNull
  public final View contributionSpaceView;

  private FrameRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout contributionLayout, @NonNull View contributionSpaceView) {
    this.rootView = rootView;
    this.frame = frame;
    this.contributionLayout = contributionLayout;
    this.contributionSpaceView = contributionSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findChildViewById searches only below rootView, never rootView itself, so the contributionLayout is taken by
   * casting the root. A root that is not a LinearLayout throws ClassCastException before contributionSpaceView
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

      // the root view doubles as the contributionLayout
      LinearLayout contributionLayout = (LinearLayout) rootView;

      id = R.id.row_divider;
      View contributionSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (contributionSpaceView == null) {
        break missingId;
      }

      // contributionLayout and root are the same object.
      return new FrameRowBinding((LinearLayout) rootView, frame, contributionLayout, contributionSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
