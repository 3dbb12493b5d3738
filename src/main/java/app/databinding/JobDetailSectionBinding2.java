/*
 * Describes a section made of a title layout, a body layout, a description text and a divider,
 * driven by one cell model. Subclasses implement setCell to store the model and rebind. getCell
 * returns the field directly, so it is null until a subclass assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailSectionBinding2 extends ViewDataBinding {
  public final ConstraintLayout bodyLayout;

  public final CommonMultiLanguageTextView descriptionView;

  public final View dividerView;

  public final ConstraintLayout titleLayout;

  protected JobDetailCellModel mCell;

  protected JobDetailSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bodyLayout, ConstraintLayout titleLayout,
      CommonMultiLanguageTextView descriptionView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyLayout = bodyLayout;
    this.titleLayout = titleLayout;
    this.descriptionView = descriptionView;
    this.dividerView = dividerView;
  }

  public abstract void setCell(JobDetailCellModel cell);

  public JobDetailCellModel getCell() {
    return mCell;
  }
}
