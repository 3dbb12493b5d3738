/*
 * Holds typed references to seven views of the relative_layout layout, whose root must be a
 * RelativeLayout. inflate creates the layout and hands it to bind. bind finds each view by id in a
 * fixed order and throws on the first one that is missing, so a partial binding is never returned.
 * Several fields carry names that differ from their layout ids, and the constructor maps each
 * looked-up view to its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class RelativeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    /**
     * By id: catchCopyTextView comes from title_text, companyImage from image, salaryText from
     * subtitle_text, locationText from date_text and workingTag from footer_text; icon and
     * arrowIcon match their ids.
     */
    @NonNull public final CommonMultiLanguageTextView catchCopyTextView;
    @NonNull public final CoilImageView companyImage;
    @NonNull public final ImageView icon;
    @NonNull public final CommonMultiLanguageTextView salaryText;
    @NonNull public final ImageView arrowIcon;
    @NonNull public final CommonMultiLanguageTextView locationText;
    @NonNull public final CommonMultiLanguageTextView workingTag;

    /**
     * The parameters keep the id-based names and follow the same order as the lookups in bind,
     * which must stay in step with them.
     */
    private RelativeLayoutBinding(
            @NonNull RelativeLayout root,
            @NonNull CommonMultiLanguageTextView titleText,
            @NonNull CoilImageView image,
            @NonNull ImageView icon,
            @NonNull CommonMultiLanguageTextView subtitleText,
            @NonNull ImageView arrowIcon,
            @NonNull CommonMultiLanguageTextView dateText,
            @NonNull CommonMultiLanguageTextView footerText) {
        this.root = root;
        this.catchCopyTextView = titleText;
        this.companyImage = image;
        this.icon = icon;
        this.salaryText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.locationText = dateText;
        this.workingTag = footerText;
    }

    /**
     * Binds the views contained in [root].
     *
     * Throws a NullPointerException when a required view is missing.
     */
    @NonNull
    public static RelativeLayoutBinding bind(@NonNull View root) {
        // Lookups run in the order title_text, image, icon, subtitle_text, arrow_icon, date_text,
        // footer_text; reusing one id variable lets each error message name the id that failed.
        int id;
        id = R.id.title_text;
        // A view found under this id but of another class fails the cast with ClassCastException
        // rather than the NullPointerException below, and the root view itself is never matched.
        CommonMultiLanguageTextView titleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (titleText == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.image;
        CoilImageView image = (CoilImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.icon;
        ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.subtitle_text;
        CommonMultiLanguageTextView subtitleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.arrow_icon;
        ImageView arrowIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (arrowIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.date_text;
        CommonMultiLanguageTextView dateText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        id = R.id.footer_text;
        CommonMultiLanguageTextView footerText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }

        // Casting root requires the layout root to be a RelativeLayout, or this throws
        // ClassCastException.
        return new RelativeLayoutBinding(
                (RelativeLayout) root,
                titleText,
                image,
                icon,
                subtitleText,
                arrowIcon,
                dateText,
                footerText);
    }

    /**
     * Inflates the layout represented by this binding class.
     */
    @NonNull
    public static RelativeLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params without
        // the view being added.
        View root = inflater.inflate(R.layout.relative_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }
}
