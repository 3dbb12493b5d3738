package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

/**
 * View binding over a LinearLayout root with a required FrameLayout and Space.
 */
public final class FrameSpaceBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public final FrameLayout frameContent;

    public final LinearLayout linearContent;

    public final Space spacer;

    private FrameSpaceBinding(LinearLayout rootLayout, FrameLayout frameContent, LinearLayout linearContent, Space spacer) {
        this.rootLayout = rootLayout;
        this.frameContent = frameContent;
        this.linearContent = linearContent;
        this.spacer = spacer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Lookup order is frame_content, then spacer; the first id not found is named in the
     * exception.
     */
    public static FrameSpaceBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.frame_content;
            FrameLayout frameContent = (FrameLayout) h1.a_2.a(rootView, id);
            if (frameContent != null) {
                // linearContent is the root view itself, not looked up by id, so it cannot be
                // missing.
                LinearLayout linearContent = (LinearLayout) rootView;
                id = R.id.spacer;
                Space spacer = (Space) h1.a_2.a(rootView, id);
                if (spacer != null) {
                    return new FrameSpaceBinding((LinearLayout) rootView, frameContent, linearContent, spacer);
                }
                break missingId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
