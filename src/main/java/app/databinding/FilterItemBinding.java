/*
 * Binds a LinearLayout-rooted list item to six typed child views, taking an already inflated view.
 * bind looks each view up by id in a fixed order. It either returns a binding holding all of them
 * or throws a NullPointerException naming the first id not found. The private constructor is
 * reached only after every lookup succeeds, so a returned binding has no null field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.item_divider; areaCheckbox comes from R.id.item_icon and areaCheck from
   * R.id.item_check.
   */
  @NonNull
  public final View lastAdjustView;

  @NonNull
  public final ImageView areaCheckbox;

  @NonNull
  public final ImageView areaCheck;

  @NonNull
  public final CommonMultiLanguageTextView label;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout itemContainer;

  /**
   * Parameter order follows the lookup order in bind, which differs from field declaration order:
   * areaCheck is passed last.
   */
  private FilterItemBinding(@NonNull LinearLayout rootView, @NonNull View lastAdjustView,
      @NonNull ImageView areaCheckbox, @NonNull CommonMultiLanguageTextView label,
      @NonNull View separator, @NonNull LinearLayout itemContainer, @NonNull ImageView areaCheck) {
    this.rootView = rootView;
    this.lastAdjustView = lastAdjustView;
    this.areaCheckbox = areaCheckbox;
    this.label = label;
    this.separator = separator;
    this.itemContainer = itemContainer;
    this.areaCheck = areaCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to its id, so the code after the
    // block reports exactly that view.
    missingId: {
      id = R.id.item_divider;
      View lastAdjustView = ViewBindings.findChildViewById(rootView, id);
      if (lastAdjustView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView areaCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (areaCheckbox == null) {
        break missingId;
      }

      id = R.id.item_label;
      CommonMultiLanguageTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.item_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_check;
      ImageView areaCheck = ViewBindings.findChildViewById(rootView, id);
      if (areaCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new FilterItemBinding((LinearLayout) rootView, lastAdjustView, areaCheckbox, label, separator,
          itemContainer, areaCheck);
    }
    // Example: with no R.id.item_separator present, the first three lookups succeed and id stays
    // R.id.item_separator. Its resource name goes into the message, and item_container and
    // item_check are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
