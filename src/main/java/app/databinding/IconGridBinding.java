package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

/**
 * View binding over a FrameLayout root. Fields follow lookup order: images 1 to 8, the two rows,
 * then images 9 to 13.
 */
public final class IconGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final AppCompatImageView image6;

  @NonNull
  public final AppCompatImageView image7;

  @NonNull
  public final AppCompatImageView image8;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final AppCompatImageView image9;

  @NonNull
  public final AppCompatImageView image10;

  @NonNull
  public final AppCompatImageView image11;

  @NonNull
  public final AppCompatImageView image12;

  @NonNull
  public final AppCompatImageView image13;

  private IconGridBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5,
      @NonNull AppCompatImageView image6, @NonNull AppCompatImageView image7,
      @NonNull AppCompatImageView image8, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull AppCompatImageView image9, @NonNull AppCompatImageView image10,
      @NonNull AppCompatImageView image11, @NonNull AppCompatImageView image12,
      @NonNull AppCompatImageView image13) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.row1 = row1;
    this.row2 = row2;
    this.image9 = image9;
    this.image10 = image10;
    this.image11 = image11;
    this.image12 = image12;
    this.image13 = image13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding by hand keeps root as the inflated view itself.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.icon_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order, and only the first missing one is reported. If image3 and row1
   * are both absent, the exception names icon_grid_image3. A rootView that is not a ViewGroup
   * fails on icon_grid_image1.
   */
  @NonNull
  public static IconGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_grid_image1;
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image5;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image6;
      AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image7;
      AppCompatImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image8;
      AppCompatImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      // The rows sit between image8 and image9 here and in the constructor; moving one lookup
      // means moving the matching constructor parameter too.
      id = R.id.icon_grid_row1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.icon_grid_row2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image9;
      AppCompatImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image10;
      AppCompatImageView image10 = ViewBindings.findChildViewById(rootView, id);
      if (image10 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image11;
      AppCompatImageView image11 = ViewBindings.findChildViewById(rootView, id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image12;
      AppCompatImageView image12 = ViewBindings.findChildViewById(rootView, id);
      if (image12 == null) {
        break missingId;
      }

      id = R.id.icon_grid_image13;
      AppCompatImageView image13 = ViewBindings.findChildViewById(rootView, id);
      if (image13 == null) {
        break missingId;
      }

      // Fifteen views are passed by position, most of them the same type, so a swapped argument
      // still compiles and binds the wrong view. The root cast runs only after all fifteen were
      // found.
      return new IconGridBinding((FrameLayout) rootView, image1, image2, image3, image4, image5,
          image6, image7, image8, row1, row2, image9, image10, image11, image12, image13);
    }
    // id still holds the failed lookup, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
