/*
 * Abstract data binding base whose single abstract setter takes a click listener, with a protected
 * clickListener field that subclasses can read and write; the constructor only forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconToHomeBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected IconToHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
}
