/*
 * Binds a scrolling detail layout for the ScrollContentBinding base. mapBindings fills nine slots,
 * and the six from sViewsWithIds are passed to the superclass. The constructor also binds a
 * summary view through its own view binding. There are no variables, so the dirty flags only mark
 * and clear a rebind that updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

public class ScrollDetailBinding extends ScrollContentBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // maps view ids to their slots in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_layout, 3);
    sViewsWithIds.put(R.id.action_container, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.description_text, 7);
    sViewsWithIds.put(R.id.supplement_text, 8);
  }

  @Nullable
  private final DesiredConditionSummaryBinding mboundView21;

  @SuppressWarnings("UnusedDeclaration")
  private final ConstraintLayout root;
  @SuppressWarnings("UnusedDeclaration")
  private final LinearLayout sideContainer;

  private long mDirtyFlags = -1L;

  public ScrollDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 to 2 hold the root, sideContainer and summary view; slots 3 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order differs from slot order: 7, 4, 3, 6, 8, 5.
    super(bindingComponent, root, 0
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ScrollView) bindings[6]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[8]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.sideContainer = (android.widget.LinearLayout) bindings[1];
    this.sideContainer.setTag(null);
    // the summary is a plain view binding, bound only when its view is present
    Object summaryView = bindings[2];
    // The summary binding is created once here, and executeBindings never touches it afterwards.
    this.mboundView21 = summaryView != null
        ? DesiredConditionSummaryBinding.bind((View) summaryView) : null;
    // Here root is the constructor's View parameter, not the ConstraintLayout field of the same
    // name.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
