/*
 * Abstract data binding base for a cell with a ConstraintLayout and a title view. The cell model
 * is kept in mCell, and setCell is left to a concrete subclass. setCell accepts null, so the
 * subclass has to handle an unset cell.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding24 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  protected JobDetailCellModel mCell;

  protected JobDetailCellBinding24(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CommonMultiLanguageTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
  }

  public abstract void setCell(@Nullable JobDetailCellModel cell);
}
