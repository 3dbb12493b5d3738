/*
 * Plain view binding, with no data-binding variables, for a LinearLayout root holding a
 * FrameLayout and a Space. bind() is the only way to build one: it casts the root, finds both
 * children by id, and throws NullPointerException naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

public final class FrameSpaceBinding implements ViewBinding {
    /**
     * This is the same object as specialLayout; both are the root view passed to bind().
     */
    private final LinearLayout rootLayout;

    public final FrameLayout frameContent;

    public final LinearLayout specialLayout;

    public final Space specialSpaceView;

    private FrameSpaceBinding(LinearLayout rootLayout, FrameLayout frameContent, LinearLayout specialLayout, Space specialSpaceView) {
        this.rootLayout = rootLayout;
        this.frameContent = frameContent;
        this.specialLayout = specialLayout;
        this.specialSpaceView = specialSpaceView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookup order is frame_content, then specialSpaceView; the first id not found is named in the
     * exception.
     */
    public static FrameSpaceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame_content;
            // findChildViewById searches below rootView and returns null when no view has the id,
            // which sends control to the missing-id path.
            FrameLayout frameContent = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (frameContent != null) {
                // specialLayout is the root view itself, not looked up by id, so it cannot be
                // missing.
                LinearLayout specialLayout = (LinearLayout) rootView;
                id = R.id.spacer;
                Space specialSpaceView = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (specialSpaceView != null) {
                    return new FrameSpaceBinding((LinearLayout) rootView, frameContent, specialLayout, specialSpaceView);
                }
                break missingId;
            }
        }
        // Reached only by breaking out of the labeled block or falling off its end. id then holds
        // the lookup that failed, e.g. R.id.spacer when the FrameLayout was found but the Space
        // was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
