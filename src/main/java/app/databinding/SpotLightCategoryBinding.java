/*
 * Binds a ConstraintLayout-rooted layout holding five thumbnail item layouts and five
 * CoilImageView images to typed fields. inflate builds R.layout.spot_light_category and passes its
 * root to bind. bind looks up all ten views by id, thumbnails first and images after. It either
 * returns a binding with every field set or throws a NullPointerException naming the first absent
 * id. Fields are assigned once in the private constructor, so a returned binding holds no null
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotLightCategoryThumbnailItemLayout;

public final class SpotLightCategoryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.first_thumbnail2.
   */
  @NonNull
  public final SpotLightCategoryThumbnailItemLayout firstThumbnail2;

  @NonNull
  public final SpotLightCategoryThumbnailItemLayout secondThumbnail;

  @NonNull
  public final SpotLightCategoryThumbnailItemLayout thirdThumbnail;

  @NonNull
  public final SpotLightCategoryThumbnailItemLayout fourthThumbnail;

  @NonNull
  public final SpotLightCategoryThumbnailItemLayout fifthThumbnail;

  @NonNull
  public final CoilImageView firstImage;

  @NonNull
  public final CoilImageView secondImage;

  @NonNull
  public final CoilImageView thirdImage;

  @NonNull
  public final CoilImageView fourthImage;

  @NonNull
  public final CoilImageView fifthImage;

  /**
   * Private so that only bind, after all ten null checks, can create an instance; parameter order
   * matches the lookup order in bind.
   */
  private SpotLightCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpotLightCategoryThumbnailItemLayout firstThumbnail2,
      @NonNull SpotLightCategoryThumbnailItemLayout secondThumbnail,
      @NonNull SpotLightCategoryThumbnailItemLayout thirdThumbnail,
      @NonNull SpotLightCategoryThumbnailItemLayout fourthThumbnail,
      @NonNull SpotLightCategoryThumbnailItemLayout fifthThumbnail,
      @NonNull CoilImageView firstImage, @NonNull CoilImageView secondImage,
      @NonNull CoilImageView thirdImage, @NonNull CoilImageView fourthImage,
      @NonNull CoilImageView fifthImage) {
    this.rootView = rootView;
    this.firstThumbnail2 = firstThumbnail2;
    this.secondThumbnail = secondThumbnail;
    this.thirdThumbnail = thirdThumbnail;
    this.fourthThumbnail = fourthThumbnail;
    this.fifthThumbnail = fifthThumbnail;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent because the root is added with parent.addView.
   */
  @NonNull
  public static SpotLightCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself instead of parent, so bind
    // and its ConstraintLayout cast see the right view; parent still supplies layout params.
    View root = inflater.inflate(R.layout.spot_light_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpotLightCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being tried; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.first_thumbnail2;
      // findChildViewById returns null if no view with this id is found under rootView, which
      // sends control past the block.
      SpotLightCategoryThumbnailItemLayout firstThumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (firstThumbnail2 == null) {
        break missingId;
      }

      id = R.id.second_thumbnail;
      SpotLightCategoryThumbnailItemLayout secondThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (secondThumbnail == null) {
        break missingId;
      }

      id = R.id.third_thumbnail;
      SpotLightCategoryThumbnailItemLayout thirdThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thirdThumbnail == null) {
        break missingId;
      }

      id = R.id.fourth_thumbnail;
      SpotLightCategoryThumbnailItemLayout fourthThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fourthThumbnail == null) {
        break missingId;
      }

      id = R.id.fifth_thumbnail;
      SpotLightCategoryThumbnailItemLayout fifthThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (fifthThumbnail == null) {
        break missingId;
      }

      id = R.id.first_image;
      CoilImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      CoilImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.third_image;
      CoilImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourth_image;
      CoilImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.fifth_image;
      CoilImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // ten lookups succeeded.
      return new SpotLightCategoryBinding((ConstraintLayout) rootView, firstThumbnail2,
          secondThumbnail, thirdThumbnail, fourthThumbnail, fifthThumbnail, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage);
    }
    // Example: if all five thumbnails exist but R.id.third_image does not, id is R.id.third_image
    // here and its resource name goes into the message; the fourth and fifth image lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
