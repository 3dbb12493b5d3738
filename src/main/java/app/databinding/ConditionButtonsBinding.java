/*
 * Abstract binding for a layout with two LinearLayout containers. A subclass passes the mapped
 * views to the constructor, which stores them as final fields. A DesiredExpandableNestedState and
 * a View.OnClickListener are protected variables with no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ConditionButtonsBinding extends ViewDataBinding {

    // views
    public final LinearLayout hierarchyView;
    public final LinearLayout rightContainer;

    // variables
    protected com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState mConditionPresenter;
    protected View.OnClickListener mClickListener;

    protected ConditionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout hierarchyView
        , LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hierarchyView = hierarchyView;
        this.rightContainer = rightContainer;
    }
}
