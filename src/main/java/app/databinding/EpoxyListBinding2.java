/*
 * Each setter stores its listener, marks its dirty bit under the object lock and requests a
 * rebind, and setVariable routes the two variable ids to those setters. executeBindings then
 * applies only the work whose mask meets a set bit. Both button masks include the full-invalidate
 * bit that invalidateAll sets, so the first pass after construction wires both listeners, null or
 * not, and fixes the list's size.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

/**
 * Binds view_desired_educational_status_condition_select: the back and retry listeners go onto the
 * back and retry buttons. Dirty bits: 0x1 back listener, 0x2 retry listener, 0x4 full invalidate.
 */
public class EpoxyListBinding2 extends RecyclerListBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids and values are binding slots, so mapBindings places the list, title and
    // empty view at indexes 3 to 5 by id alone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.emptyView, 5);
  }

  private final View backButton;
  private final View retryButton;

  /**
   * All bits start set; the constructor's invalidateAll narrows them to the full-invalidate bit
   * before any bind runs.
   */
  private long mDirtyFlags = -1L;

  public EpoxyListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 0 is the root layout, 1 and 2 the back and retry buttons, 3 to 5 found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EpoxyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
        );
    this.backButton = (View) bindings[1];
    this.backButton.setTag(null);
    this.retryButton = (View) bindings[2];
    this.retryButton.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids match those the setters pass to notifyPropertyChanged; any other id returns false,
    // and a value of the wrong type fails the cast.
    if (7 == variableId) {
      setBackClickListener((View.OnClickListener) variable);
    } else if (43 == variableId) {
      setRetryClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setBackClickListener(@Nullable View.OnClickListener backClickListener) {
    this.backClickListener = backClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setRetryClickListener(@Nullable View.OnClickListener retryClickListener) {
    this.retryClickListener = retryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits in one locked step means a setter called while binding runs
      // marks the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    // For example, after only setRetryClickListener the bits are 0x2: 0x2 & 0x5 is 0, so the back
    // button is left alone, while 0x2 & 0x6 is not, so the retry listener is applied.
    if ((dirtyFlags & 0x5L) != 0) {
      this.backButton.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.retryButton.setOnClickListener(retryClickListener);
    }
    // Only a full invalidate sets the fixed-size flag; listener changes skip it.
    if ((dirtyFlags & 0x4L) != 0) {
      this.recyclerView.setHasFixedSize(true);
    }
  }
}
