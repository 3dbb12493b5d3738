/*
 * View binding for the job_detail_fragment layout. inflate builds the view tree, and bind resolves
 * fourteen children by id into public final fields, wrapping three included layouts in their own
 * binding classes. Lookups run in a fixed order and stop at the first missing id with a
 * NullPointerException naming it, so a returned instance has every field set. Several fields
 * receive views found under differently named ids. That means the constructor's argument order,
 * not the field names, decides which view each field holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

public final class JobDetailFragmentBinding3 implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another
     * type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageButton backButton;

    /**
     * Holds the TextView found under R.id.detailText.
     */
    @NonNull
    public final TextView errorCodeText;

    @NonNull
    public final FrameLayout footerLayout;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final FrameLayout headerLayout;

    /**
     * Wraps the view included under R.id.includedBottom.
     */
    @NonNull
    public final TextImageCellBinding entryEnButton;

    /**
     * Wraps the view included under R.id.includedSide.
     */
    @NonNull
    public final LinearRootBinding interestedButton;

    /**
     * Wraps the view included under R.id.includedTop.
     */
    @NonNull
    public final LanguageTextBinding entryButton;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView summaryText;

    /**
     * Holds the ConstraintLayout found under R.id.summaryLayout.
     */
    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView titleText;

    private JobDetailFragmentBinding3(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull ImageButton backButton, @NonNull TextView errorCodeText,
                                     @NonNull FrameLayout footerLayout, @NonNull TextView footerText,
                                     @NonNull FrameLayout headerLayout,
                                     @NonNull TextImageCellBinding entryEnButton,
                                     @NonNull LinearRootBinding interestedButton,
                                     @NonNull LanguageTextBinding entryButton,
                                     @NonNull ImageView logoView, @NonNull TextView subtitleText,
                                     @NonNull TextView summaryText,
                                     @NonNull ConstraintLayout errorLayout,
                                     @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.errorCodeText = errorCodeText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.headerLayout = headerLayout;
        this.entryEnButton = entryEnButton;
        this.interestedButton = interestedButton;
        this.entryButton = entryButton;
        this.logoView = logoView;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.errorLayout = errorLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailFragmentBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JobDetailFragmentBinding3 inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false while still passing parent lets the parent generate layout
        // params for the root, and the attach is then done by hand. When attachToParent is true,
        // parent has to be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.job_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JobDetailFragmentBinding3 bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when a null result breaks out of this block, id
        // names the view that was missing.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            FrameLayout headerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageButton backButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.includedTop;
            // Included layouts are looked up as plain views first, then wrapped by the binding
            // class of that layout.
            View includedTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includedTop == null) {
                break missingId;
            }
            // Wrapped right after its lookup, so any exception from this bind surfaces before
            // later siblings are searched.
            LanguageTextBinding binding_includedTop = LanguageTextBinding.bind(includedTop);

            id = R.id.includedBottom;
            View includedBottom = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includedBottom == null) {
                break missingId;
            }
            TextImageCellBinding binding_includedBottom = TextImageCellBinding.bind(includedBottom);

            id = R.id.titleText;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.logoView;
            ImageView logoView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.summaryLayout;
            ConstraintLayout summaryLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summaryLayout == null) {
                break missingId;
            }

            id = R.id.summaryText;
            TextView summaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.includedSide;
            View includedSide = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (includedSide == null) {
                break missingId;
            }
            LinearRootBinding binding_includedSide = LinearRootBinding.bind(includedSide);

            id = R.id.footerLayout;
            FrameLayout footerLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.footerText;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The arguments have to stay in constructor parameter order, because many share a type
            // such as TextView and a swap would still compile while wiring the wrong view. Here
            // detailText fills errorCodeText and summaryLayout fills errorLayout. The bottom, side
            // and top included bindings fill entryEnButton, interestedButton and entryButton.
            return new JobDetailFragmentBinding3((ConstraintLayout) rootView, contentLayout,
                    backButton, detailText, footerLayout, footerText, headerLayout, binding_includedBottom,
                    binding_includedSide, binding_includedTop, logoView, subtitleText, summaryText,
                    summaryLayout, titleText);
        }
        // Reached only through a break, with id holding the failed lookup; getResourceName gives
        // its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
