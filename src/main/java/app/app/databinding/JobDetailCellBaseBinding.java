/*
 * Declares the shared parts of a job detail cell: a title view, a staff image and a
 * JobDetailCellModel. getModel returns the protected model field as it is, null until something
 * assigns it. setModel is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Base binding for a job detail cell. It exposes the title view, the staff image and the model.
 */
public abstract class JobDetailCellBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonMultiLanguageTextView titleText;
  @NonNull
  public final CoilImageView reportStaffImg;

  protected JobDetailCellModel model;

  protected JobDetailCellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView titleText, CoilImageView reportStaffImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.reportStaffImg = reportStaffImg;
  }

  public abstract void setModel(@Nullable JobDetailCellModel model);

  @Nullable
  public JobDetailCellModel getModel() {
    return model;
  }
}
