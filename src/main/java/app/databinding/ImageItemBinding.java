/*
 * Base binding for a layout with a single ImageView and no bound variables; the constructor hands
 * the shared arguments to ViewDataBinding and keeps the image view for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;

    protected ImageItemBinding(@Nullable Object bindingComponent,
                             @NonNull View root,
                             int localFieldCount,
                             @NonNull ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
