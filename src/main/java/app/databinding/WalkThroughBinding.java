/*
 * Binds a walkthrough screen whose root WalkThroughConstraintLayout includes a header and a footer
 * layout and holds an image, a container, a button and a text found by id. It declares no
 * variables of its own. Its work is keeping the two included bindings in step with it: it
 * invalidates them, asks them for pending work, passes on the lifecycle owner, and executes them
 * on each pass. Change reports from the included bindings only set dirty bits here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughBinding extends WalkThroughBinding20  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 0 is the root and includes the header at slot 1 and the footer at slot 2. The four
    // views found by id take slots 3 to 6 of the 7.
    sIncludes.setIncludes(0, 
            new String[] {"view_walk_through_header", "view_walk_through_footer"},
            new int[] {1, 2},
            new int[] {R.layout.view_walk_through_header,
                            R.layout.view_walk_through_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.walk_through_text, 3);
    sViewsWithIds.put(R.id.walk_through_button, 4);
    sViewsWithIds.put(R.id.walk_through_container, 5);
    sViewsWithIds.put(R.id.walk_through_image, 6);
  }

  public WalkThroughBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WalkThroughBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 2 covers the two included bindings, which arrive as local ids 0 and
    // 1 in onFieldChange.
    super(bindingComponent, root, 2
      , (ImageView) bindings[6]
      , (RelativeLayout) bindings[5]
      , (Button) bindings[4]
      , (CommonMultiLanguageTextView) bindings[3]
      , (OpacityButtonBinding) bindings[2]
      , (WalkThroughPartBindingBase) bindings[1]
      , (WalkThroughConstraintLayout) bindings[0]
      );
    setContainedBinding(this.notEngageBadge);
    setContainedBinding(this.bottomSheet);
    this.walkThroughLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 is the full-rebind bit. Because executeBindings tests no bits, any nonzero value
            // leads to the same pass.
            mDirtyFlags = 0x4L;
    }
    bottomSheet.invalidateAll();
    notEngageBadge.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomSheet.hasPendingBindings()) {
      return true;
    }
    if (notEngageBadge.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    // Returns true for any id without storing anything.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on so that both included bindings share this binding's lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    bottomSheet.setLifecycleOwner(lifecycleOwner);
    notEngageBadge.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is bottomSheet and 1 is notEngageBadge. Only fieldId 0 marks this
            // binding dirty.
            return onChangeWalkThrough((WalkThroughPartBindingBase) object, fieldId);
        case 1 :
            return onChangeWalkThroughLayout((OpacityButtonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x2 when the included binding at local id 1 reports field 0. Any other field id returns
   * false and leaves the flags alone.
   */
  private boolean onChangeWalkThroughLayout(OpacityButtonBinding WalkThroughLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeWalkThrough(WalkThroughPartBindingBase WalkThrough, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // All flags are cleared without being read. The pass always runs both included bindings, so
    // none of the three bits changes what happens.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(bottomSheet);
    executeBindingsOn(notEngageBadge);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bottomSheet
      flag 1 (0x2L): notEngageBadge
      flag 2 (0x4L): null
  flag mapping end*/
}
