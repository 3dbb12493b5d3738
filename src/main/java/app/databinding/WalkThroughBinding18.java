/*
 * Abstract binding for a walkthrough page: an icon, message and action texts, a content layout, a
 * WalkThroughConstraintLayout, and two child bindings for a header and a footer. The inflate
 * overloads build it from R.layout.fragment_walk_through_years. The constructor only stores the
 * views and child bindings it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding18 extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final CommonMultiLanguageTextView messageView;
    /**
     * headerBinding and footerBinding are child bindings rather than views, so their views are
     * reached through those binding objects.
     */
    public final OpacityButtonBinding headerBinding;
    public final WalkThroughPartBindingBase footerBinding;
    public final WalkThroughConstraintLayout walkThroughLayout;
    public final CommonMultiLanguageTextView actionView;

    protected WalkThroughBinding18(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView iconView,
                                   LinearLayout contentLayout,
                                   CommonMultiLanguageTextView messageView,
                                   OpacityButtonBinding headerBinding,
                                   WalkThroughPartBindingBase footerBinding,
                                   WalkThroughConstraintLayout walkThroughLayout,
                                   CommonMultiLanguageTextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.messageView = messageView;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.walkThroughLayout = walkThroughLayout;
        this.actionView = actionView;
    }




    /**
     * Uses the default DataBindingComponent; the four-argument overload accepts a different one.
     */
    public static WalkThroughBinding18 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static WalkThroughBinding18 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                               Object bindingComponent) {
        // The cast holds only if the layout inflates to a binding of this type. inflateInternal
        // adds the root to parent when attachToParent is true.
        return (WalkThroughBinding18) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_years, parent, attachToParent, bindingComponent);
    }


}
