/*
 * Abstract base that only stores the view and include references a concrete binding casts out of
 * its mapped bindings, passing the root and local-field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

/**
 * Base binding for activity_walk_through_profile_breaking: an icon above the walk-through footer
 * buttons (an include).
 */
public abstract class WalkThroughHeaderBindingBase extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Holds the included layout's binding rather than a view, so the footer's own views are
     * reached through it.
     */
    public final OpacityButtonBinding footer;

    public final WalkThroughConstraintLayout walkThroughLayout;

    protected WalkThroughHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, OpacityButtonBinding footer, WalkThroughConstraintLayout walkThroughLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.footer = footer;
        this.walkThroughLayout = walkThroughLayout;
    }
}
