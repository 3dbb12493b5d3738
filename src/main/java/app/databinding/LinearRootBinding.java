/*
 * View binding for a layout whose root is itself a LinearLayout. bind casts the given view and
 * exposes it both as the root and as contentLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout contentLayout;

    private LinearRootBinding(LinearLayout rootView,
                                   LinearLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    public static LinearRootBinding bind(View rootView) {
        // A null view fails at once with the parameter name, and a view that is not a LinearLayout
        // fails at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        LinearLayout contentLayout = (LinearLayout) rootView;
        return new LinearRootBinding(contentLayout, contentLayout);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
