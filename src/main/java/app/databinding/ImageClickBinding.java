/*
 * Abstract binding holding one ImageView and two protected variables, a click listener and a
 * nested-state object. It declares no setters, so a subclass assigns and binds them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public abstract class ImageClickBinding extends ViewDataBinding {

    public final ImageView imageView;
    protected View.OnClickListener mClickListener;
    protected DesiredExpandableNestedState mViewModel;

    protected ImageClickBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
