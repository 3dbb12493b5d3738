/*
 * Holds the caption text view of a data-bound layout once, after passing the binding component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class CaptionTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CommonMultiLanguageTextView captionText;

  protected CaptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
  }
}
