/*
 * Abstract data binding base that exposes two LinearLayout containers from its layout and keeps a
 * DesiredExpandableNestedState and a click listener as protected variables; a concrete subclass
 * supplies the views through the constructor and does the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public abstract class DesiredConditionBinding extends ViewDataBinding {
    public final LinearLayout hierarchyView;
    public final LinearLayout footerContainer;
    protected DesiredExpandableNestedState condition;
    protected View.OnClickListener clickListener;

    protected DesiredConditionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout hierarchyView, LinearLayout footerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hierarchyView = hierarchyView;
        this.footerContainer = footerContainer;
    }

}
