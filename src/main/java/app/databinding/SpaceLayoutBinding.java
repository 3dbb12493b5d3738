package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

import androidx.viewbinding.ViewBindings;

/**
 * Requires `frame` and `spacer` under a LinearLayout root.
 */
public final class SpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Space spacer;

  private SpaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout container, @NonNull Space spacer) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is set before each lookup, so the exception below names the missing view.
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root doubles as `container`, so `rootView` and `container` are one object.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new SpaceLayoutBinding(container, frame, container, spacer);
    }
    // Reached only through a break. getResourceName turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
