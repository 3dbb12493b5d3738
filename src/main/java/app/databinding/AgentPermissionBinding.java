/*
 * Binds the views of the agent_permission layout to typed final fields, so callers reach each view
 * without looking it up again. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up the children by id in
 * a fixed order, and the first lookup that returns null stops the binding with an exception that
 * names that id's resource. An instance therefore exists only when all twenty children were found.
 * It keeps the root and the children and holds no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.tabs.agent.AgentPermissionCustomTextView;
import com.dralara.employment.util.autolink.AutoLinkTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, whose only required method is getRoot. Every view field is final and is
 * set exactly once, by the private constructor.
 */
public final class AgentPermissionBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the view passed to bind, cast to ConstraintLayout, so
     * the layout's root must be a ConstraintLayout or bind throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoLinkTextView autoLinkText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AgentPermissionCustomTextView permissionTextFirst;

    @NonNull
    public final AgentPermissionCustomTextView permissionTextSecond;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as plain View because bind does no cast for either divider, so a view of any type with
     * this id is accepted.
     */
    @NonNull
    public final View dividerFirst;

    @NonNull
    public final View dividerSecond;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final ConstraintLayout bottomLayout;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final AgentPermissionCustomTextView permissionTextThird;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final ConstraintLayout errorLayout;

    @NonNull
    public final TextView errorCodeText;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. The parameter
     * order must match the argument order of the call at the end of bind.
     */
    private AgentPermissionBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AutoLinkTextView autoLinkText,
                                   @NonNull ImageButton closeButton,
                                   @NonNull ConstraintLayout contentLayout,
                                   @NonNull AgentPermissionCustomTextView permissionTextFirst,
                                   @NonNull AgentPermissionCustomTextView permissionTextSecond,
                                   @NonNull TextView titleText,
                                   @NonNull View dividerFirst,
                                   @NonNull View dividerSecond,
                                   @NonNull TextView labelText,
                                   @NonNull TextView valueText,
                                   @NonNull ImageView iconView,
                                   @NonNull ConstraintLayout footerLayout,
                                   @NonNull TextView noteText,
                                   @NonNull ConstraintLayout bottomLayout,
                                   @NonNull TextView detailText,
                                   @NonNull TextView headerText,
                                   @NonNull AgentPermissionCustomTextView permissionTextThird,
                                   @NonNull TextView actionText,
                                   @NonNull ConstraintLayout errorLayout,
                                   @NonNull TextView errorCodeText) {
        this.rootView = rootView;
        this.autoLinkText = autoLinkText;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.permissionTextFirst = permissionTextFirst;
        this.permissionTextSecond = permissionTextSecond;
        this.titleText = titleText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.footerLayout = footerLayout;
        this.noteText = noteText;
        this.bottomLayout = bottomLayout;
        this.detailText = detailText;
        this.headerText = headerText;
        this.permissionTextThird = permissionTextThird;
        this.actionText = actionText;
        this.errorLayout = errorLayout;
        this.errorCodeText = errorCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller gets a detached root and must add it to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Always inflates with attachToRoot false and adds the root afterwards only when asked. A
        // non-null parent still lets the inflater build the root's layout params from that parent;
        // addView then appends the root as the parent's last child.
        View root = inflater.inflate(R.layout.agent_permission, parent, false);
        if (isAttachedToParent) {
            parent.addView(root);
        }
        // Both inflate paths finish here, so a layout that lacks a required child fails in the
        // same way whichever entry point was used.
        return bind(root);
    }

    @NonNull
    public static AgentPermissionBinding bind(@NonNull View view) {
        // Holds the id of the lookup currently being tried. After a break it still names the view
        // that was missing, and the exception below reports it.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw below. The return inside
        // is reached only when all twenty children were found.
        missingId: {
            id = R.id.autoLinkText;
            // findChildViewById searches the descendants of view for the id. The cast throws
            // ClassCastException if the view carrying that id has a different type, for example a
            // plain TextView where the custom auto-link view is expected.
            AutoLinkTextView autoLinkText = (AutoLinkTextView) ViewBindings.findChildViewById(view, id);
            if (autoLinkText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.permissionTextFirst;
            AgentPermissionCustomTextView permissionTextFirst = (AgentPermissionCustomTextView) ViewBindings.findChildViewById(view, id);
            if (permissionTextFirst == null) {
                break missingId;
            }

            id = R.id.permissionTextSecond;
            AgentPermissionCustomTextView permissionTextSecond = (AgentPermissionCustomTextView) ViewBindings.findChildViewById(view, id);
            if (permissionTextSecond == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.dividerFirst;
            // No cast here, unlike most lookups, because the field type is View.
            View dividerFirst = ViewBindings.findChildViewById(view, id);
            if (dividerFirst == null) {
                break missingId;
            }

            id = R.id.dividerSecond;
            View dividerSecond = ViewBindings.findChildViewById(view, id);
            if (dividerSecond == null) {
                break missingId;
            }

            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            TextView valueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.noteText;
            TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.detailText;
            TextView detailText = (TextView) ViewBindings.findChildViewById(view, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.permissionTextThird;
            AgentPermissionCustomTextView permissionTextThird = (AgentPermissionCustomTextView) ViewBindings.findChildViewById(view, id);
            if (permissionTextThird == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.errorLayout;
            ConstraintLayout errorLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.errorCodeText;
            TextView errorCodeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (errorCodeText == null) {
                break missingId;
            }

            // The root itself is not looked up. It is cast directly, which is why the root of the
            // layout must be a ConstraintLayout.
            return new AgentPermissionBinding((ConstraintLayout) view, autoLinkText, closeButton,
                    contentLayout, permissionTextFirst, permissionTextSecond, titleText, dividerFirst,
                    dividerSecond, labelText, valueText, iconView, footerLayout, noteText, bottomLayout,
                    detailText, headerText, permissionTextThird, actionText, errorLayout, errorCodeText);
        }
        // Converts the numeric id into its full resource name, in package:type/entry form, so the
        // message says which view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
