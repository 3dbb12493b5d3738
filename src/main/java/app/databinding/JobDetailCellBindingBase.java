/*
 * Abstract data-binding base for a job-detail cell whose header and content text views are passed
 * in by subclasses. The cell model lives in a protected field. Filling that field is left to the
 * subclass's setJobDetailCell, and getJobDetailCell returns it as stored, which is null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBindingBase extends ViewDataBinding {
  protected JobDetailCellModel jobDetailCell;

  public final CommonMultiLanguageTextView contentView;

  public final CommonMultiLanguageTextView headerView;

  protected JobDetailCellBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView contentView, CommonMultiLanguageTextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.headerView = headerView;
  }

  public abstract void setJobDetailCell(@Nullable JobDetailCellModel jobDetailCell);

  @Nullable
  public JobDetailCellModel getJobDetailCell() {
    return jobDetailCell;
  }
}
