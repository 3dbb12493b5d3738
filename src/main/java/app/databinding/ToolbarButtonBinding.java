package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.R;

/**
 * Abstract binding for view_secret_scout_banner, holding its root, content layout and close button.
 */
public abstract class ToolbarButtonBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final LinearLayout contentLayout;

  public final ImageButton closeButton;

  protected ToolbarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout contentLayout, ImageButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeButton = closeButton;
  }

  public static ToolbarButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.h().
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.h());
  }

  public static ToolbarButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, the inflated view is not added to root.
    return inflateInternal(inflater, R.layout.view_secret_scout_banner, root, attachToRoot,
        bindingComponent);
  }
}
