/*
 * Holds no view fields and one cell model variable; subclasses store and bind that variable
 * through their setCell.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellBinding14 extends ViewDataBinding {
  protected JobDetailCellModel mCell;

  protected JobDetailCellBinding14(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCell(JobDetailCellModel cell);
}
