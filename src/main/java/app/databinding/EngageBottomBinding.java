/*
 * Binds a JobDetailCellModel to a cell whose root RelativeLayout wraps one included layout.
 * setCellModel sets bit 0x2, invalidateAll resets the bits to 0x4 and invalidates the include, and
 * a change reported by the include sets bit 0x1. executeBindings takes a snapshot of the bits,
 * copies the model's visible value to the root container and then runs the include's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public class EngageBottomBinding extends JobDetailCellLayoutBinding  {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two slots: slot 0 is the root, which holds the include whose binding fills slot 1. No views
    // are looked up by id.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
          new String[] {"item_engage_bottom_view"},
          new int[] {1},
          new int[] {R.layout.item_engage_bottom_view});
    sViewsWithIds = null;
  }

  public EngageBottomBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EngageBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 matches the single case handled in onFieldChange().
    super(bindingComponent, root, 1
      , (RelativeContentBinding) bindings[1]
      , (RelativeLayout) bindings[0]
      );
    // Makes this binding the include's container, so the include's rebind requests go through this
    // binding.
    setContainedBinding(contentView);
    this.container.setTag(null);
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
    if (contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4. Because 0x4 lies inside the 0x6 mask, a full
        // rebind also rewrites the container's visibility.
        mDirtyFlags = 0x4L;
    }
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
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
  public void setCellModel(JobDetailCellModel Model) {
    this.mCellModel = Model;
    synchronized(this) {
        // Bit 0x2 makes the next pass reread model.visible without re-enabling the include.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedView((RelativeContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedView(RelativeContentBinding IncludedView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Returning true lets the library schedule a rebind. Bit 0x1 lies outside both masks
          // that executeBindings tests, and the include is run there in any case.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one lock, so a setter call made during binding stays pending
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    JobDetailCellModel model = mCellModel;
    // Stays 0 (View.VISIBLE) for a null model, so the cell is shown.
    int modelVisible = 0;

    if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.visible
                    modelVisible = model.getVisible();
                }
    }
    // Runs only when the rebind bit is set, so the include is enabled after invalidateAll() and not on every
    // model change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.contentView.setEnabled(true);
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // For example, if getVisible() returns View.GONE (8) while bit 0x2 is set, the whole
            // cell is hidden.
            this.container.setVisibility(modelVisible);
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(contentView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
