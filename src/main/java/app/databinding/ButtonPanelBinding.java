/*
 * Binds a five-slot layout for the ButtonBarBinding base: mapBindings collects the root and four
 * id-mapped views, and the private constructor hands four of them to the superclass. No variables
 * are held, so the dirty-flag cycle only marks and clears itself. invalidateAll sets bit 0x1 and
 * hasPendingBindings reports it. executeBindings resets it without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

public class ButtonPanelBinding extends ButtonBarBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // maps view ids to their slots in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 1);
    sViewsWithIds.put(R.id.message_text, 2);
    sViewsWithIds.put(R.id.first_button, 3);
    sViewsWithIds.put(R.id.second_button, 4);
  }

  @SuppressWarnings("UnusedDeclaration")
  private final LinearLayout root;

  private long mDirtyFlags = -1L;

  public ButtonPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot count 5 covers index 0 for the root plus indexes 1 to 4 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ButtonPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slots 2, 3, 4, then 1.
    super(bindingComponent, root, 0
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
        );
    this.root = (android.widget.LinearLayout) bindings[0];
    // The unqualified root passed to setRootTag below is the constructor's View parameter, not
    // this LinearLayout field of the same name.
    this.root.setTag(null);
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
    // Nothing is stored, and every variable id returns true.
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
