package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing one RelativeLayout container, with no bound variables of its own.
 */
public abstract class RelativeContainerBinding extends ViewDataBinding {
  public final RelativeLayout container;

  protected RelativeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
