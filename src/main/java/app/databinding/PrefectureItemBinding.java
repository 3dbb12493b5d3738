/*
 * The static bind method is the only way to build this binding, since the constructor is private:
 * it finds the three child views by id under the given root and either returns them wrapped or
 * throws, naming the first view it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

/**
 * Binding for prefecture_item, a prefecture row of the walk-through: the clickable container, the name and the space under the last row.
 */
public final class PrefectureItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemContainer;

  @NonNull
  public final TextView prefectureName;

  @NonNull
  public final View lastElementSpace;

  private PrefectureItemBinding(@NonNull View rootView, @NonNull View itemContainer, @NonNull TextView prefectureName, @NonNull View lastElementSpace) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.prefectureName = prefectureName;
    this.lastElementSpace = lastElementSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefectureItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id still holding the
    // view id that failed.
    missingId: {
      id = R.id.itemContainer;
      View itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.prefectureName;
      TextView prefectureName = ViewBindings.findChildViewById(rootView, id);
      if (prefectureName == null) {
        break missingId;
      }

      id = R.id.lastElementSpace;
      View lastElementSpace = ViewBindings.findChildViewById(rootView, id);
      if (lastElementSpace == null) {
        break missingId;
      }

      return new PrefectureItemBinding(rootView, itemContainer, prefectureName, lastElementSpace);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, never as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
