/*
 * Binds a layout with a frame and a spacer to typed fields by finding each by id under a
 * LinearLayout root, which doubles as newArrivalLayout. bind is the only way to build an instance.
 * The first lookup that returns null breaks out of the block, and the id being searched for is
 * resolved to a resource name for the thrown exception.
 */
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
 * Requires `frame` and `newArrivalSpaceView` under a LinearLayout root.
 */
public final class SpaceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newArrivalLayout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Space newArrivalSpaceView;

  private SpaceLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull LinearLayout newArrivalLayout, @NonNull Space newArrivalSpaceView) {
    this.rootView = rootView;
    this.newArrivalLayout = newArrivalLayout;
    this.frame = frame;
    this.newArrivalSpaceView = newArrivalSpaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceLayoutBinding bind(@NonNull View rootView) {
    // Holds the id under search, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root doubles as `newArrivalLayout`, so `rootView` and `newArrivalLayout` are one object.
      LinearLayout newArrivalLayout = (LinearLayout) rootView;

      id = R.id.spacer;
      Space newArrivalSpaceView = (Space) ViewBindings.findChildViewById(rootView, id);
      if (newArrivalSpaceView == null) {
        break missingId;
      }

      return new SpaceLayoutBinding(newArrivalLayout, frame, newArrivalLayout, newArrivalSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
