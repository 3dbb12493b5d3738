package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding exposing a single ProgressBar; it declares no bound variables.
 */
public abstract class ProgressBarBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  protected ProgressBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }
}
