/*
 * Binds an inflated company-info layout to typed view fields by finding three required children by
 * id under the given root. The root itself serves as both the root and the container. bind is the
 * only way to build an instance, since the constructor is private and only stores the views. A
 * lookup that returns null stops the search at that id and becomes an exception naming it, so a
 * layout missing any id fails at bind time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Requires `lastElementSpace`, `body` and `title` under the root, and the root must be a LinearLayout.
 */
public final class CompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View lastElementSpace;

  @NonNull
  public final CommonMultiLanguageTextView title;

  private CompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull View lastElementSpace,
      @NonNull LinearLayout container, @NonNull LinearLayout body,
      @NonNull CommonMultiLanguageTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.container = container;
    this.lastElementSpace = lastElementSpace;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so after a break it still names the missing view for the
    // error message below.
    int id;
    missingId: {
      id = R.id.header;
      View lastElementSpace = ViewBindings.findChildViewById(rootView, id);
      if (lastElementSpace == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, when the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.body;
      LinearLayout body = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      CommonMultiLanguageTextView title = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and container refer to one view.
      return new CompanyInfoBinding(container, lastElementSpace, container, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
