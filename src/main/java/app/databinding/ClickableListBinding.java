/*
 * Binds a list layout for EpoxyListBinding5 and puts two click listeners onto two containers. Each
 * setter stores its listener in the inherited field, sets its own dirty bit (retry 0x1, reload
 * 0x2), notifies observers and requests a rebind; invalidateAll sets 0x4. executeBindings takes
 * and clears the flags under the lock, then applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

public class ClickableListBinding extends EpoxyListBinding5 {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 4);
    sViewsWithIds.put(R.id.list_divider, 5);
  }

  @SuppressWarnings("UnusedDeclaration")
  private final LinearLayout bottomContainer;
  @SuppressWarnings("UnusedDeclaration")
  private final LinearLayout topContainer;

  private long mDirtyFlags = -1L;

  public ClickableListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 to 3 are the views whose tags are cleared below, and 4 and 5 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ClickableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[3]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
        );
    this.topContainer = (android.widget.LinearLayout) bindings[1];
    this.topContainer.setTag(null);
    this.bottomContainer = (android.widget.LinearLayout) bindings[2];
    this.bottomContainer.setTag(null);
    this.listView.setTag(null);
    this.containerLayout.setTag(null);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A variable of the wrong type throws ClassCastException in the matching cast; an unknown id
    // returns false.
    boolean variableSet = true;
    // 43 and 47 are the variable ids of the retry and reload listeners
    if (43 == variableId) {
      setRetryListener((android.view.View.OnClickListener) variable);
    }
    else if (47 == variableId) {
      setReloadListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
    this.retryListener = RetryListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setReloadListener(@Nullable android.view.View.OnClickListener ReloadListener) {
    this.reloadListener = ReloadListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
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
        mDirtyFlags = 0;
    }
    // The fields are read once, after the flags were cleared. A setter call that lands later sets
    // its bit again and requests its own rebind.
    android.view.View.OnClickListener retryListener = this.retryListener;
    android.view.View.OnClickListener reloadListener = this.reloadListener;
    // 0x5 means a retry change or a full invalidation. After only setReloadListener the flags are
    // 0x2, and 0x2 & 0x5 is 0, so topContainer is left alone. 0x2 & 0x6 is nonzero, so
    // bottomContainer is updated. A null listener is passed on as is.
    if ((dirtyFlags & 0x5L) != 0) {
        this.topContainer.setOnClickListener(retryListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.bottomContainer.setOnClickListener(reloadListener);
    }
    // Only a full invalidation sets 0x4, such as the one at the end of the constructor, so
    // listener changes never repeat this call.
    if ((dirtyFlags & 0x4L) != 0) {
        this.listView.setHasFixedSize(true);
    }
  }
}
