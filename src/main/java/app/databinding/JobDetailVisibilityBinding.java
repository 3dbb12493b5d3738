package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binds only the cell model's visible value to the root layout. The text view passed to the
 * superclass is never written here.
 */
public class JobDetailVisibilityBinding extends JobDetailCellTextBinding  {

  private static final androidx.databinding.h_2.i_2 sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id L4 lands in slot 1 and becomes the text view. Slot 0 is the root.
    sViewsWithIds.put(R.id.L4, 1);
  }
  // views
  private final ConstraintLayout rootLayout;

  public JobDetailVisibilityBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.h_2.x(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private JobDetailVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CommonMultiLanguageTextView) bindings[1]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    I(root);
    u();
  }

  @Override
  public boolean s() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void u() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    C();
  }

  @Override
  public boolean J(int variableId, Object variable)  {
    boolean variableSet = true;
    if (38 == variableId) {
      setCellModel((JobDetailCellModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCellModel(JobDetailCellModel CellModel) {
    this.mCellModel = CellModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void k() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JobDetailCellModel cellModel = mCellModel;
    int cellModelVisible = 0;

    // 0x3 is the setter bit 0x1 plus the rebind bit 0x2 set by u(). So visibility is written on
    // the first pass and after every new model.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves visibility at 0, which is View.VISIBLE, so the row is shown rather
      // than hidden.
      if (cellModel != null) {
        // read cellModel.visible
        cellModelVisible = cellModel.getVisible();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.rootLayout.setVisibility(cellModelVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
