/*
 * Binds a walk-through layout with two included layouts for the WalkThroughBinding18 base. The
 * constructor registers both included bindings as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to them as well. Its own dirty bits are 0x1
 * and 0x2 for all-property changes reported by the two included bindings, and 0x4 for a full
 * invalidation. executeBindings clears them, then runs both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;

public class WalkThroughBinding19 extends WalkThroughBinding18 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots. The two included layouts sit under slot 0 and land in slots 1 and 2 as
    // bindings, not views.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_walk_through_header", "view_walk_through_footer"},
        new int[] {1, 2},
        new int[] {R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.walk_through_title, 3);
    sViewsWithIds.put(R.id.walk_through_content, 4);
    sViewsWithIds.put(R.id.walk_through_description, 5);
    sViewsWithIds.put(R.id.walk_through_image, 6);
  }

  private long mDirtyFlags = -1L;

  public WalkThroughBinding19(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // An included binding keeps its own lifecycle owner, so the owner is passed to each one.
    footerBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  private WalkThroughBinding19(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count, matching the field ids 0 and 1 handled in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
        , (OpacityButtonBinding) bindings[2]
        , (WalkThroughPartBindingBase) bindings[1]
        , (com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout) bindings[0]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
        );
    // Each included binding now sends its rebind requests through this binding. This has to happen
    // before invalidateAll below, which already calls into both.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.footerBinding);
    this.walkThroughLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    footerBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 carries a WalkThroughPartBindingBase and field 1 an OpacityButtonBinding. The
    // cast in each branch must match that type, and any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeFooter((WalkThroughPartBindingBase) object, fieldId);
      case 1 :
        return onChangeHeader((OpacityButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(OpacityButtonBinding Header, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFooter(WalkThroughPartBindingBase Footer, int fieldId) {
    switch (fieldId) {
      // 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Both included bindings are executed on every pass, whatever bits were set, footerBinding
    // first.
    executeBindingsOn(footerBinding);
    executeBindingsOn(headerBinding);
  }
}
