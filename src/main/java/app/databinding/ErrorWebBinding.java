/*
 * Binds a screen whose root holds three included layouts, back and close buttons, a title text, a
 * header text and a WebView. Callers supply four click listeners and an isError flag through the
 * setters or setVariable. Each setter records a dirty bit and requests a rebind, and
 * executeBindings later applies only the parts whose bits are set before running the included
 * bindings. Change reports from the included bindings only set bits here. All dirty bits live in
 * mDirtyFlags and are read and written under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

import bindingadapter.ClickBindingAdapter;

/**
 * Binding for a web screen. It sets the back and next click targets, shows the error view
 * according to isError, and holds three included bindings.
 */
public class ErrorWebBinding extends WebViewBinding  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are ten binding slots. Slot 0, the root, includes the error and progress-bar layouts
    // at slots 5 and 6, and slot 1 includes the home-icon layout at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"view_error_layout", "view_progressbar"},
            new int[] {5, 6},
            new int[] {R.layout.view_error_layout,
                            R.layout.view_progressbar});
    sIncludes.setIncludes(1, 
            new String[] {"view_icon_to_home"},
            new int[] {4},
            new int[] {R.layout.view_icon_to_home});
    // These views are found by id rather than by tag and take slots 7 to 9 of the array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_title_text, 7);
    sViewsWithIds.put(R.id.web_header_text, 8);
    sViewsWithIds.put(R.id.web_view, 9);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * mapBindings fills a 10-element array from root, with index 0 holding the root RelativeLayout.
   * The private constructor then casts each slot to its view or included binding type.
   */
  public ErrorWebBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ErrorWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the local field count, one for each included binding that reaches onFieldChange as
    // local ids 0 to 2.
    super(bindingComponent, root, 3
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[3]
      , (ErrorStateBinding) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (CommonAutoFontSizeView) bindings[8]
      , (IconToHomeBinding) bindings[4]
      , (RelativeContainerBinding) bindings[6]
      , (CommonMultiLanguageTextView) bindings[7]
      , (WebView) bindings[9]
      );
    // Clears the binding tags on the mapped views, and setContainedBinding links each included
    // binding to this one as its container.
    this.backBtn.setTag(null);
    this.closeBtn.setTag(null);
    setContainedBinding(this.errorLayout);
    this.container.setTag(null);
    setContainedBinding(this.emptyState);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.applyDoneLayout);
    setRootTag(root);
    // Runs last, after every field is assigned, because it touches the included bindings and
    // schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x100 is the "null" flag. It is part of every mask tested in executeBindings(), so this rebinds
            // all listeners and the visibility.
            mDirtyFlags = 0x100L;
    }
    // The included bindings are invalidated as well, so the next pass rebinds them along with this
    // binding's own views.
    emptyState.invalidateAll();
    errorLayout.invalidateAll();
    applyDoneLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own bits under the lock first, then asks each included binding in
    // turn. The first one with pending work makes the result true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    if (errorLayout.hasPendingBindings()) {
      return true;
    }
    if (applyDoneLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
        // Ids: 4 is back, 7 apply-done, 58 close, 69 retry and 16 isError. Unknown ids return false.
        if (4 == variableId) {
            // Each branch casts the value, so a value of the wrong type throws ClassCastException,
            // while null passes the cast.
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setApplyDoneClickListener((View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setRetryClickListener((View.OnClickListener) variable);
        }
        else if (16 == variableId) {
            setIsError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
    // Every setter follows the same steps: store the value, OR in its own bit under the lock,
    // notify observers of the variable id, and request a rebind. executeBindings reads the stored
    // field later, not the argument.
    this.backClickListener = BackClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setApplyDoneClickListener(@Nullable View.OnClickListener ApplyDoneClickListener) {
    this.applyDoneClickListener = ApplyDoneClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
    this.closeClickListener = CloseClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }
  @Override
  public void setRetryClickListener(@Nullable View.OnClickListener RetryClickListener) {
    this.retryClickListener = RetryClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  @Override
  public void setIsError(@Nullable Boolean IsError) {
    this.isError = IsError;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeErrorView((ErrorStateBinding) object, fieldId);
        case 1 :
            return onChangeErrorContainer((RelativeContainerBinding) object, fieldId);
        case 2 :
            return onChangeEmptyState((IconToHomeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorView(ErrorStateBinding ErrorView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              // Bits 0x1, 0x2 and 0x4 are not tested by any mask in executeBindings(). They only make hasPendingBindings() report
              // pending work, and the included bindings are executed on every pass anyway.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeErrorContainer(RelativeContainerBinding ErrorContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyState(IconToHomeBinding EmptyState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a setter that runs during
    // the pass sets its bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener backClickListener = this.backClickListener;
    View.OnClickListener applyDoneClickListener = this.applyDoneClickListener;
    View.OnClickListener closeClickListener = this.closeClickListener;
    View.OnClickListener retryClickListener = this.retryClickListener;
    // A null isError unboxes to false, which hides the error layout.
    Boolean loading = this.isError;
    int errorContainerVisibleGone = 0;
    boolean loadingBoolean = false;

    // 0x180 is the isError bit (0x80) plus the full-rebind bit (0x100).
    if ((dirtyFlags & 0x180L) != 0) {

                // read Loading == null ? false : Loading
                loadingBoolean = ViewDataBinding.safeUnbox(loading);
            // Bits 0x400 and 0x200 go only into the local copy, and no later mask tests them.
            if((dirtyFlags & 0x180L) != 0) {
                if(loadingBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read Loading == null ? false : Loading ? View.VISIBLE : View.GONE
                errorContainerVisibleGone = ((loadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after only setIsError(true), the snapshot is 0x80. Since 0x80 & 0x180 is
        // nonzero, the error layout becomes VISIBLE. Masks 0x120, 0x110, 0x108 and 0x140 each give
        // zero against 0x80, so no click listener is reapplied.
        if ((dirtyFlags & 0x120L) != 0) {
            ClickBindingAdapter.setOnClickListener(this.backBtn, backClickListener);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.applyDoneLayout.setClickListener(applyDoneClickListener);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.errorLayout.getRoot().setVisibility(errorContainerVisibleGone);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ClickBindingAdapter.setOnClickListener(this.closeBtn, closeClickListener);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.errorLayout.setRetryClickListener(retryClickListener);
        }
        // The included bindings run on every pass whatever the flags say, after this binding's own
        // views are set.
        executeBindingsOn(emptyState);
        executeBindingsOn(errorLayout);
        executeBindingsOn(applyDoneLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorLayout
        flag 1 (0x2L): emptyState
        flag 2 (0x4L): applyDoneLayout
        flag 3 (0x8L): closeClickListener
        flag 4 (0x10L): applyDoneClickListener
        flag 5 (0x20L): backClickListener
        flag 6 (0x40L): retryClickListener
        flag 7 (0x80L): isError
        flag 8 (0x100L): null
        flag 9 (0x200L): isError ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isError ? View.VISIBLE : View.GONE
    flag mapping end*/
}
