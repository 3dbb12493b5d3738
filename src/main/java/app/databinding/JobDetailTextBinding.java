/*
 * Binds a JobDetailCellModel to a FrameLayout holding one text view. getText1() becomes the text,
 * and getVisible() becomes the frame's visibility. setJobDetailCell sets bit 0x1, invalidateAll
 * resets the bits to 0x2, and executeBindings writes both values when either bit is set. There are
 * no includes and no views looked up by id, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailTextBinding extends JobDetailCellBinding6  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout frameLayout;

  public JobDetailTextBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: slot 0 is the root FrameLayout and slot 1 is the text view. Both are found
    // through their binding tags, since sIncludes and sViewsWithIds are null.
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private JobDetailTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: this binding observes nothing.
    super(bindingComponent, root, 0
      , (CommonMultiLanguageTextView) bindings[1]
      );
    this.titleText.setTag(null);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 38 is accepted. For any other id the method returns false.
    if (38 == variableId) {
      setJobDetailCell((JobDetailCellModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setJobDetailCell(JobDetailCellModel JobDetailCell) {
    this.mJobDetailCell = JobDetailCell;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JobDetailCellModel jobDetailCell = mJobDetailCell;
    // With a null cell these defaults are written: the title is left empty, and the frame gets 0
    // (View.VISIBLE) and stays shown.
    String jobDetailCellText1 = null;
    int jobDetailCellVisible = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                if (jobDetailCell != null) {
                    // read jobDetailCell.text1
                    jobDetailCellText1 = jobDetailCell.getText1();
                    // read jobDetailCell.visible
                    jobDetailCellVisible = jobDetailCell.getVisible();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current one.
            TextViewBindingAdapter.setText(this.titleText, jobDetailCellText1);
            this.frameLayout.setVisibility(jobDetailCellVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
