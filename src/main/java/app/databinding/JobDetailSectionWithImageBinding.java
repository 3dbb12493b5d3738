/*
 * Holds typed references to a job-detail section with an image, built by bind from an inflated
 * LinearLayout root. bind looks up four child views by id in a fixed order: content layout, image,
 * divider, then title. It returns the binding only if all four are found. The first missing view
 * ends the search, and its resource name goes into a NullPointerException.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * View binding for a job detail section with an image.
 */
@SuppressWarnings({"all", "warnings"})
public final class JobDetailSectionWithImageBinding  implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View lastElementSpace;

    @NonNull
    public final CommonMultiLanguageTextView titleView;

    // Fields are assigned exactly as passed, and bind supplies them in declaration order.
    private JobDetailSectionWithImageBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout contentLayout, @NonNull ImageView iconView,
        @NonNull View lastElementSpace, @NonNull CommonMultiLanguageTextView titleView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.lastElementSpace = lastElementSpace;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailSectionWithImageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it still holds the missing view's id.
        // For example, a missing section_image reports that name, and the divider and title are
        // never searched.
        missingId: {
            id = R.id.image_section_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.section_image;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.divider;
            View lastElementSpace = ViewBindings.findChildViewById(rootView, id);
            if (lastElementSpace == null) {
                break missingId;
            }

            id = R.id.image_section_title;
            CommonMultiLanguageTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed.
            return new JobDetailSectionWithImageBinding((LinearLayout) rootView, contentLayout,
                iconView, lastElementSpace, titleView);
        }
        // Reached only through a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
