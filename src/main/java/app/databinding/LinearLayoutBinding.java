/*
 * View binding whose root LinearLayout is also its only referenced view, so getRoot() and
 * contentView return the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout contentView;

    private LinearLayoutBinding(LinearLayout rootView,
            LinearLayout contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LinearLayoutBinding bind(View rootView) {
        // A null root fails fast with a NullPointerException that names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails here with a ClassCastException.
        LinearLayout contentView = (LinearLayout) rootView;

        return new LinearLayoutBinding((LinearLayout) rootView, contentView);
    }

}
