/*
 * Wraps an inflated layout whose root is a ConstraintLayout, exposing a header view, an image view
 * and two multi-language text views as final fields. The static bind method is the only way to
 * build an instance. It looks up each child under the given root and returns a binding holding all
 * of them, or throws an exception naming the first view it could not find.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class CoilImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View headerView;

    @NonNull
    public final CoilImageView companyImage;

    @NonNull
    public final CommonMultiLanguageTextView titleText;

    @NonNull
    public final CommonMultiLanguageTextView subtitleText;

    private CoilImageTextBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View headerView,
            @NonNull CoilImageView companyImage,
            @NonNull CommonMultiLanguageTextView titleText,
            @NonNull CommonMultiLanguageTextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.companyImage = companyImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CoilImageTextBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails the exception
        // below names that view. Lookups run in the order header, thumbnail, title, subtitle and
        // stop at the first miss.
        int id;
        id = R.id.header_view;
        View headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (headerView != null) {
            id = R.id.thumbnail_image;
            // The view with id thumbnail_image is stored as companyImage; the cast throws
            // ClassCastException if that id belongs to a view of another type.
            CoilImageView companyImage = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (companyImage != null) {
                id = R.id.title_text;
                CommonMultiLanguageTextView titleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.subtitle_text;
                    CommonMultiLanguageTextView subtitleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // The root itself is cast to ConstraintLayout, so bind only succeeds when
                        // the layout's top view is one.
                        return new CoilImageTextBinding(
                                (ConstraintLayout)rootView,
                                headerView,
                                companyImage,
                                titleText,
                                subtitleText);
                    }
                }
            }
        }
        // For a missing subtitle_text, getResourceName returns the full "package:id/subtitle_text"
        // form, which becomes the end of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
