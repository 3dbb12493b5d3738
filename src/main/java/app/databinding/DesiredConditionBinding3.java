/*
 * Holds two linear layouts and two protected variables, a nested expandable state and a click
 * listener, for subclasses to set and bind; this class only stores the views it is given and
 * declares no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public abstract class DesiredConditionBinding3 extends ViewDataBinding {
  public final LinearLayout hierarchyView;

  public final LinearLayout rightLayout;

  protected DesiredExpandableNestedState mCondition;

  protected View.OnClickListener mClickListener;

  protected DesiredConditionBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout hierarchyView, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hierarchyView = hierarchyView;
    this.rightLayout = rightLayout;
  }
}
