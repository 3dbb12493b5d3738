/*
 * Abstract data binding base that stores a title text view and a LinearLayout content container
 * once at construction, after ViewDataBinding has been set up with the component, root and local
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class TitledContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  protected TitledContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView titleText, LinearLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentContainer = contentContainer;
  }
}
