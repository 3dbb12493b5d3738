/*
 * Abstract binding for a single icon view, with protected slots for a category state and a click
 * listener that a concrete subclass holds and binds.
 */
package app.databinding;

import android.view.View;

public abstract class CategoryIconBinding extends androidx.databinding.ViewDataBinding { 

    public final android.widget.ImageView icon;

    protected com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState mCategory;
    protected android.view.View.OnClickListener mClickHandler;

    protected CategoryIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
