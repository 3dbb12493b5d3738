/*
 * Holds typed references to a job-detail section's views, built by bind from an inflated
 * LinearLayout. bind looks up the divider, the section content and the title by id and stops at
 * the first one missing, throwing with that id's resource name. Otherwise it returns a binding
 * whose headerLayout field is the root itself and whose contentLayout is the section_content view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * View binding for a job detail section whose root layout is also exposed as {@code headerLayout}.
 */
@SuppressWarnings({"all", "warnings"})
public final class JobDetailSectionBinding4  implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View lastElementSpace;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CommonMultiLanguageTextView titleView;

    // Parameter order matters here: bind passes the root as headerLayout and the section_content
    // view as contentLayout.
    private JobDetailSectionBinding4(@NonNull LinearLayout rootView,
        @NonNull View lastElementSpace,
        @NonNull LinearLayout headerLayout,
        @NonNull LinearLayout contentLayout,
        @NonNull CommonMultiLanguageTextView titleView) {
        this.rootView = rootView;
        this.lastElementSpace = lastElementSpace;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailSectionBinding4 bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each failed lookup breaks out with id still naming the missing
        // view, which the code after the block reports.
        missingId: {
            id = R.id.divider;
            View lastElementSpace = ViewBindings.findChildViewById(rootView, id);
            if (lastElementSpace == null) {
                break missingId;
            }

            // The root is cast before the remaining lookups run. A root that is not a LinearLayout
            // therefore fails with ClassCastException rather than the missing-id error.
            LinearLayout sectionLayout = (LinearLayout) rootView;

            id = R.id.section_content;
            // Despite the local name, this is the section_content view, and it ends up in the
            // contentLayout field.
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.section_title;
            CommonMultiLanguageTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new JobDetailSectionBinding4((LinearLayout) rootView, lastElementSpace, sectionLayout,
                headerLayout, titleView);
        }
        // Resolves the missing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
