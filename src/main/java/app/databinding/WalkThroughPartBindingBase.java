/*
 * Abstract data-binding base that the walk-through screen uses for its included header. It holds a
 * title, a progress bar, a description, a container and a right-side view with a label, all passed
 * in through the constructor. It declares no variables or setters, so it binds no values of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughProgressBar;

public abstract class WalkThroughPartBindingBase extends ViewDataBinding {
  public final CommonMultiLanguageTextView titleText;

  public final WalkThroughProgressBar progressBar;

  public final CommonMultiLanguageTextView descriptionText;

  public final LinearLayout container;

  public final LinearLayout rightView;

  public final CommonMultiLanguageTextView rightLabel;

  protected WalkThroughPartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView titleText, WalkThroughProgressBar progressBar,
      CommonMultiLanguageTextView descriptionText, LinearLayout container, LinearLayout rightView,
      CommonMultiLanguageTextView rightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.descriptionText = descriptionText;
    this.container = container;
    this.rightView = rightView;
    this.rightLabel = rightLabel;
  }
}
