/*
 * Abstract data-binding base that holds a single TextView, passed in by a subclass constructor and
 * exposed as a final field; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class SimpleTextBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView text;

    protected SimpleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
