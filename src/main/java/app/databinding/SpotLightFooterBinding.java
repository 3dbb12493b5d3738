/*
 * Built only through the static bind method, since the constructor is private: bind looks up seven
 * child views of the given root by id, one after another, and either wraps them with the root or
 * throws for the first one that is absent. getRoot returns the root that bind was given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;

/**
 * Binding for cmn_tree_dialog_item, a row of the tree dialog: a top margin, the check icon, the name and an arrow shown when the row has children.
 */
public final class SpotLightFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View marginView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Takes views that bind has already checked for null, matching the NonNull fields.
   */
  private SpotLightFooterBinding(@NonNull View rootView, @NonNull View marginView, @NonNull ImageView arrowIcon, @NonNull TextView titleText,
      @NonNull LinearLayout headerLayout, @NonNull ImageView headerIcon, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout footerLayout) {
    this.rootView = rootView;
    this.marginView = marginView;
    this.arrowIcon = arrowIcon;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpotLightFooterBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, skipping the return, while id still holds the
    // id that was not found; for example, if arrowIcon is absent, the later five lookups never run
    // and the error names arrowIcon.
    missingId: {
      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new SpotLightFooterBinding(rootView, marginView, arrowIcon, titleText, headerLayout,
          headerIcon, contentLayout, footerLayout);
    }
    // getResourceName turns the numeric id into a readable name, so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported with a NullPointerException carrying that name, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
