/*
 * Abstract data binding base that holds a container and a title view fixed at construction, plus
 * an mItem variable field. It declares no setter, so assigning mItem and applying it to the views
 * is left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconState;

public abstract class EmploymentItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonMultiLanguageTextView title;

  protected EmploymentTypeIconState.EmploymentItem mItem;

  protected EmploymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CommonMultiLanguageTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }
}
