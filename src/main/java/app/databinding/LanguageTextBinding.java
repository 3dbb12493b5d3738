/*
 * Holds typed references to a LinearLayout root and three of its children, built by bind from a
 * view that is already inflated. bind looks up each child by id in a fixed order and throws as
 * soon as one is absent, so a returned binding has every field set.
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

public final class LanguageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final CommonMultiLanguageTextView titleView;

    @NonNull
    public final CommonMultiLanguageTextView entryBtnExpired;

    @NonNull
    public final ImageView imageView;

    private LanguageTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout layout,
            @NonNull CommonMultiLanguageTextView titleView,
            @NonNull CommonMultiLanguageTextView entryBtnExpired,
            @NonNull ImageView imageView) {
        this.rootLayout = rootView;
        // layout and the root are the same LinearLayout, because bind passes rootView for both.
        this.layout = layout;
        this.titleView = titleView;
        this.entryBtnExpired = entryBtnExpired;
        this.imageView = imageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LanguageTextBinding bind(@NonNull View rootView) {
        // A missing child view leaves the block with its id for the error message.
        int id;
        missingId: {
            // The cast throws ClassCastException if the root is not a LinearLayout, before any
            // child lookup.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.titleView;
            CommonMultiLanguageTextView titleView = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitleView;
            // The field entryBtnExpired is filled from R.id.subtitleView.
            CommonMultiLanguageTextView entryBtnExpired = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (entryBtnExpired == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new LanguageTextBinding((LinearLayout) rootView, layout, titleView, entryBtnExpired, imageView);
        }
        // Reached only through a break, so id is the lookup that failed. getResourceName turns it
        // into a readable name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
