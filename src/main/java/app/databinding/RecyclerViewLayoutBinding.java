/*
 * Abstract binding that exposes one RecyclerView, set once by the protected constructor after the
 * base binding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewLayoutBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;

  protected RecyclerViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
