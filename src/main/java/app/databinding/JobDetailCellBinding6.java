/*
 * Abstract base for a job detail cell binding that holds the title text view and a protected cell
 * model field, and leaves setJobDetailCell for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding6 extends ViewDataBinding {
  protected JobDetailCellModel mJobDetailCell;

  public final CommonMultiLanguageTextView titleText;

  protected JobDetailCellBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView titleText) {
    // _localFieldCount tells the base binding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setJobDetailCell(@Nullable JobDetailCellModel jobDetailCell);
}
