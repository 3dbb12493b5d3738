/*
 * Holds the views of a layout with an icon, a label and a nested TextPairBinding, plus a nullable
 * checked state. A concrete subclass supplies setChecked and decides how that state reaches the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class CheckableIconBinding extends ViewDataBinding {
  /**
   * Boxed, so it stays null until setChecked runs; the setter itself is abstract here.
   */
  protected Boolean mChecked;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextPairBinding signInLayout;

  @NonNull
  public final CommonMultiLanguageTextView labelText;

  protected CheckableIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextPairBinding signInLayout, CommonMultiLanguageTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.signInLayout = signInLayout;
    this.labelText = labelText;
  }

  public abstract void setChecked(@Nullable Boolean Checked);
}
