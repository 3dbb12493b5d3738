/*
 * Holds the views of the save-condition button layout: two frames, the button and a progress bar,
 * with no bound variables. inflateView passes the default component from DataBindingUtil to
 * inflateWithComponent. That method inflates view_desired_save_condition_button and returns the
 * binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout dummySaveConditionButtonView;

  @NonNull
  public final Button saveConditionButton;

  @NonNull
  public final FrameLayout saveConditionButtonView;

  @NonNull
  public final ProgressBar saveConditionLoading;

  protected ProgressButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dummySaveConditionButtonView, Button saveConditionButton, FrameLayout saveConditionButtonView,
      ProgressBar saveConditionLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummySaveConditionButtonView = dummySaveConditionButtonView;
    this.saveConditionButton = saveConditionButton;
    this.saveConditionButtonView = saveConditionButtonView;
    this.saveConditionLoading = saveConditionLoading;
  }

  /**
   * When root is null there is no parent to attach to, so attachParent has no effect; passing a
   * root with attachParent false gives the view its layout params without attaching it.
   */
  @NonNull
  public static ProgressButtonBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent) {
    return inflateWithComponent(inflater, root, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressButtonBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent, @Nullable Object component) {
    // The type argument only fixes the return type; the concrete binding comes from the layout
    // resource.
    return ViewDataBinding.<ProgressButtonBinding2>inflateInternal(inflater, R.layout.view_desired_save_condition_button, root, attachParent, component);
  }
}
