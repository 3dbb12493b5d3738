/*
 * Abstract data binding base that exposes a layout's ProgressBar as a public final field, assigned
 * once by the constructor after the ViewDataBinding superclass is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
