/*
 * Wraps an inflated layout whose root is a LinearLayout containing a FrameLayout and a Space. bind
 * finds the two children under the root and returns a binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

public final class ContentSpacerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout spotlightLayout;

    @NonNull
    public final Space spotlightSpaceView;

    private ContentSpacerBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout spotlightLayout,
            @NonNull Space spotlightSpaceView
    ) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.spotlightLayout = spotlightLayout;
        this.spotlightSpaceView = spotlightSpaceView;
    }

    @NonNull
    public static ContentSpacerBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. content_frame is tried first and bottom_space only if
        // the frame was found, so the error names whichever missing view was reached first.
        int id;
        id = R.id.content_frame;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            // The root is cast before the Space lookup, so a root that is not a LinearLayout
            // throws ClassCastException once content_frame has been found.
            LinearLayout spotlightLayout = (LinearLayout) rootView;
            id = R.id.bottom_space;
            Space spotlightSpaceView = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (spotlightSpaceView != null) {
                // The root is passed twice, so getRoot() and spotlightLayout return the same
                // LinearLayout.
                return new ContentSpacerBinding(
                        spotlightLayout,
                        frameLayout,
                        spotlightLayout,
                        spotlightSpaceView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
