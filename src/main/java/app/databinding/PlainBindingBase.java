package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout that has no views or variables of its own to expose.
 */
public abstract class PlainBindingBase extends ViewDataBinding {

    protected PlainBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
