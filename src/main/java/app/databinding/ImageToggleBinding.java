/*
 * Abstract binding that exposes one ImageView, icon, plus a protected checked flag for subclasses,
 * which update it through the abstract setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageToggleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    protected boolean checked;

    protected ImageToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
    }

    public abstract void setChecked(boolean checked);
}
