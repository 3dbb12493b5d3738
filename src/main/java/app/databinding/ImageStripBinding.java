/*
 * Holds typed references to the four image views of the image_strip layout, whose root must be a
 * HorizontalScrollView. inflate creates the layout and passes it to bind. bind looks up each view
 * by id and throws on the first one it cannot find, so it never returns a partly filled binding.
 * The object then only hands out those views and the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;

public final class ImageStripBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    /**
     * thumbnail1 through thumbnail4 come from the ids image_first, image_second, image_third and
     * image_fourth, in that order.
     */
    @NonNull public final CoilImageView thumbnail1;
    @NonNull public final CoilImageView thumbnail2;
    @NonNull public final CoilImageView thumbnail3;
    @NonNull public final CoilImageView thumbnail4;

    private ImageStripBinding(
            @NonNull HorizontalScrollView rootView,
            @NonNull CoilImageView thumbnail1,
            @NonNull CoilImageView thumbnail2,
            @NonNull CoilImageView thumbnail3,
            @NonNull CoilImageView thumbnail4) {
        this.rootView = rootView;
        this.thumbnail1 = thumbnail1;
        this.thumbnail2 = thumbnail2;
        this.thumbnail3 = thumbnail3;
        this.thumbnail4 = thumbnail4;
    }

    /**
     * Binds the views contained in [rootView].
     *
     * Throws a NullPointerException when a required view is missing.
     */
    @NonNull
    public static ImageStripBinding bind(@NonNull View rootView) {
        // One id variable is reused, so each error message names exactly the lookup that failed.
        int id;
        id = R.id.image_first;
        // findChildViewById searches below rootView and never matches the root itself; a view of
        // another class under this id fails the cast with ClassCastException.
        CoilImageView thumbnail1 = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnail1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_second;
        CoilImageView thumbnail2 = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnail2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_third;
        CoilImageView thumbnail3 = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnail3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_fourth;
        CoilImageView thumbnail4 = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (thumbnail4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Casting rootView requires the layout root to be a HorizontalScrollView.
        return new ImageStripBinding(
                (HorizontalScrollView) rootView,
                thumbnail1,
                thumbnail2,
                thumbnail3,
                thumbnail4);
    }

    /**
     * Inflates the layout represented by this binding class.
     */
    @NonNull
    public static ImageStripBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params without
        // the view being added; it is added by hand below only when asked.
        View root = inflater.inflate(R.layout.image_strip, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
