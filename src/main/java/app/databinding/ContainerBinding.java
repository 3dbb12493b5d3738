/*
 * Abstract binding that exposes one RelativeLayout, progressbarContainer, which a subclass passes
 * in along with the binding component, root view and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {

  public final RelativeLayout progressbarContainer;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout progressbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbarContainer = progressbarContainer;
  }
}
