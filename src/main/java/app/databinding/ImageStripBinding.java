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

/**
 * Typed handles to four image views under a HorizontalScrollView root. Each is found once in bind.
 */
public final class ImageStripBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull public final CoilImageView imageFirst;
    @NonNull public final CoilImageView imageSecond;
    @NonNull public final CoilImageView imageThird;
    @NonNull public final CoilImageView imageFourth;

    private ImageStripBinding(
            @NonNull HorizontalScrollView rootView,
            @NonNull CoilImageView imageFirst,
            @NonNull CoilImageView imageSecond,
            @NonNull CoilImageView imageThird,
            @NonNull CoilImageView imageFourth) {
        this.rootView = rootView;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
    }

    /**
     * Binds the views contained in [rootView].
     *
     * Throws a NullPointerException when a required view is missing.
     */
    @NonNull
    public static ImageStripBinding bind(@NonNull View rootView) {
        // One id variable is reused so the exception names whichever lookup failed.
        int id;
        id = R.id.image_first;
        // Lookups run first to fourth. The first missing view throws NullPointerException, and no
        // binding is returned.
        CoilImageView imageFirst = (CoilImageView) viewutil.ViewLookup.findChildViewById(rootView, id);
        if (imageFirst == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_second;
        CoilImageView imageSecond = (CoilImageView) viewutil.ViewLookup.findChildViewById(rootView, id);
        if (imageSecond == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_third;
        CoilImageView imageThird = (CoilImageView) viewutil.ViewLookup.findChildViewById(rootView, id);
        if (imageThird == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.image_fourth;
        CoilImageView imageFourth = (CoilImageView) viewutil.ViewLookup.findChildViewById(rootView, id);
        if (imageFourth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast requires the passed view to be the HorizontalScrollView itself, otherwise
        // ClassCastException.
        return new ImageStripBinding(
                (HorizontalScrollView) rootView,
                imageFirst,
                imageSecond,
                imageThird,
                imageFourth);
    }

    /**
     * Inflates the layout represented by this binding class.
     */
    @NonNull
    public static ImageStripBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout's own root while using parent's layout params.
        View root = inflater.inflate(R.layout.image_strip, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding runs after the add, so a missing child throws with the root already attached.
        return bind(root);
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }
}
