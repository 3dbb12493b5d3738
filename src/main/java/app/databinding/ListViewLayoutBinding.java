/*
 * View binding for a LinearLayout root that holds a ListView. The static inflate method takes an
 * already inflated view, finds the list child by id and wraps both views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

public final class ListViewLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView listView;

  private ListViewLayoutBinding(LinearLayout rootView, ListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListViewLayoutBinding inflate(View view) {
    int id;
    // The labeled block lets a failed lookup break out to the error path below, which names the
    // missing id in the exception message.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(view, id);
      if (listView == null) {
        break missingId;
      }

      // Casts the given view itself to LinearLayout, so passing a view of any other type throws
      // ClassCastException.
      return new ListViewLayoutBinding((LinearLayout) view, listView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
