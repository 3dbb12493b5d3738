/*
 * Abstract data-binding base for a layout with an expandable grid view and a title text.
 * Subclasses pass both views in through the constructor and may bind the two protected variables,
 * a nested-state item and a Boolean, into them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableGridView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public abstract class DesiredConditionGridBindingBase extends ViewDataBinding {
  public final DesiredExpandableGridView gridView;

  public final CommonMultiLanguageTextView titleText;

  protected DesiredExpandableNestedState conditionItem;

  /**
   * Boxed, so it can hold null as well as true or false.
   */
  protected Boolean tagResult;

  protected DesiredConditionGridBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, DesiredExpandableGridView gridView, CommonMultiLanguageTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.titleText = titleText;
  }
}
