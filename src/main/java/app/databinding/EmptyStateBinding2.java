/*
 * Data binding base for a layout with no exposed views or variables; it only forwards constructor
 * arguments.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyStateBinding2 extends androidx.databinding.ViewDataBinding {
  protected EmptyStateBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
