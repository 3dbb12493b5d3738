package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

/**
 * Binds a layout with two included layouts and no variables of its own. Dirty bits are 0x1 and 0x2
 * for changes reported by the includes, and 0x4 for a full rebind.
 */
public class WalkThroughBinding5 extends WalkThroughBinding4  {

  private static final androidx.databinding.h_2.i_2 sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots, matching the count given to x(). Slot 0 is the root, slots 1 and 2 hold the
    // included layouts, and slots 3 and 4 hold the views found by id.
    sIncludes = new androidx.databinding.h_2.i_2(5);
    sIncludes.a(0, 
          new String[] {"view_walk_through_header", "view_walk_through_footer"},
          new int[] {1, 2},
          new int[] {R.layout.view_walk_through_header,
              R.layout.view_walk_through_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.R0, 3);
    sViewsWithIds.put(R.id.a4, 4);
  }

  public WalkThroughBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.h_2.x(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WalkThroughBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 matches the two cases in y(). The casts pick slots by index, so each one
    // must agree with sIncludes and sViewsWithIds.
    super(bindingComponent, root, 2
      , (CommonMultiLanguageTextView) bindings[3]
      , (OpacityButtonBinding) bindings[2]
      , (WalkThroughPartBindingBase) bindings[1]
      , (WalkThroughConstraintLayout) bindings[0]
      , (RecyclerView) bindings[4]
      );
    G(headerBinding);
    G(footerBinding);
    this.walkThroughLayout.setTag(null);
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
    // Dirty if either included binding still reports pending work, even when this binding has
    // none.
    if (footerBinding.s()) {
        return true;
    }
    if (headerBinding.s()) {
        return true;
    }
    return false;
  }

  @Override
  public void u() {
    synchronized(this) {
        // Assignment, not OR: replaces the all-ones initial value with just the rebind bit 0x4.
        mDirtyFlags = 0x4L;
    }
    footerBinding.u();
    headerBinding.u();
    C();
  }

  @Override
  public boolean J(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

    @Override
    public void H(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings after this one.
        super.H(lifecycleOwner);
        this.footerBinding.H(lifecycleOwner);
        this.headerBinding.H(lifecycleOwner);
    }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFooterModel((WalkThroughPartBindingBase) object, fieldId);
      case 1 :
        return onChangeHeaderModel((OpacityButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterModel(WalkThroughPartBindingBase FooterModel, int fieldId) {
    // Only field id 0 sets the bit. Any other id leaves the flags untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHeaderModel(OpacityButtonBinding HeaderModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void k() {
    synchronized(this) {
      // Nothing here reads the flags, so they are only cleared before the includes are processed.
      mDirtyFlags = 0;
    }
    androidx.databinding.h_2.m(footerBinding);
    androidx.databinding.h_2.m(headerBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
