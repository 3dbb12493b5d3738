/*
 * Binds a list screen's views to five variables: three click listeners, a loading flag and an
 * integer shown as a count text. Each setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock, notifies the property id and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose masks overlap them. invalidateAll sets bit
 * 0x20, which is part of every mask, so a full pass refreshes every view and is the only pass that
 * calls setHasFixedSize.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binding for an Epoxy list with a loading indicator.
 */
public class EpoxyListLoadingBinding extends LoadingListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by resource id take fixed slots 7 to 10 of the array mapBindings fills;
        // the lower slots are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 7);
        sViewsWithIds.put(R.id.spacer_view, 8);
        sViewsWithIds.put(R.id.linear_container, 9);
        sViewsWithIds.put(R.id.list_container, 10);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20. Bits:
     * 0x1 padding, 0x2 refresh listener, 0x4 retry listener, 0x8 empty listener, 0x10 loading
     * flag, 0x20 full refresh; 0x40 and 0x80 are set only inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView secondTextView;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView thirdTextView;

    public EpoxyListLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each index 0 to 10 used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EpoxyListLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is tracked, matching onFieldChange, which
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[7]
            );
        this.loadingAnimation.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[3];
        this.secondTextView.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.thirdTextView = (android.widget.TextView) bindings[5];
        this.thirdTextView.setTag(null);
        this.recyclerView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock pairs with the one in executeBindings, so a reset cannot interleave with the
        // read-and-clear there.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. For id 56 the value must be a non-null Integer, because setPadding unboxes it to
        // int.
        if (49 == variableId) {
            setEmptyListener((android.view.View.OnClickListener) variable);
        }
        else if (64 == variableId) {
            setShowLoading((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setRefreshListener((android.view.View.OnClickListener) variable);
        }
        else if (45 == variableId) {
            setRetryListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setPadding((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyListener(@Nullable android.view.View.OnClickListener EmptyListener) {
        this.mEmptyListener = EmptyListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setShowLoading(@Nullable java.lang.Boolean ShowLoading) {
        this.mShowLoading = ShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setRefreshListener(@Nullable android.view.View.OnClickListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
        this.mRetryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPadding(int Padding) {
        // -1 is a special value: executeBindings shows the list_count_none string for it instead
        // of a formatted count.
        this.mListPadding = Padding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int listPadding = mListPadding;
        android.view.View.OnClickListener refreshListener = mRefreshListener;
        android.view.View.OnClickListener retryListener = mRetryListener;
        android.view.View.OnClickListener emptyListener = mEmptyListener;
        java.lang.Boolean showLoading = mShowLoading;
        // Mask 0x21 means the padding changed or a full refresh is due. Bit 0x80 records a value
        // other than -1, so the formatted string is built only then; for example padding 12 sets
        // 0x80 and the text becomes list_count_format with 12, while -1 sets 0x40 and the text is
        // list_count_none.
        long listPaddingDirty = dirtyFlags & 0x21L;
        boolean listPaddingNotMinus1;
        if (listPaddingDirty != 0L) {
            listPaddingNotMinus1 = listPadding != -1;
            if (listPaddingDirty != 0L) {
                if (listPaddingNotMinus1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        } else {
            listPaddingNotMinus1 = false;
        }
        long showLoadingDirty = dirtyFlags & 0x30L;
        int showLoadingRootGoneRootVisible;
        int showLoadingRootVisibleRootGone;
        if (showLoadingDirty != 0L) {
            // A null Boolean unboxes to false, so a loading flag that was never set shows the
            // count text and hides the animation.
            boolean showLoadingBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoading);
            if (showLoadingDirty != 0L) {
                dirtyFlags |= showLoadingBooleanTrue ? 2560L : 1280L;
            }
            // The two visibilities are always opposite: true gives the animation VISIBLE and the
            // count text GONE, false gives the reverse.
            showLoadingRootGoneRootVisible = ((showLoadingBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            showLoadingRootVisibleRootGone = ((showLoadingBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        } else {
            showLoadingRootVisibleRootGone = 0;
            showLoadingRootGoneRootVisible = 0;
        }
        // Built only when bit 0x80 was set above, so a padding of -1 never reaches the format
        // call.
        java.lang.String listCountText = (dirtyFlags & 0x80L) != 0L ? thirdTextView.getResources().getString(R.string.list_count_format, Integer.valueOf(listPadding)) : null;
        long thirdTextViewDirty = dirtyFlags & 0x21L;
        java.lang.String thirdTextViewText = thirdTextViewDirty != 0L ? (!listPaddingNotMinus1 ? thirdTextView.getResources().getString(R.string.list_count_none) : listCountText) : null;
        if ((dirtyFlags & 0x30L) != 0) {
            this.loadingAnimation.setVisibility(showLoadingRootGoneRootVisible);
            this.thirdTextView.setVisibility(showLoadingRootVisibleRootGone);
        }
        // Each listener's mask is its own bit plus 0x20, so a changed listener or a full refresh
        // reattaches it; a null listener is passed on as given.
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setOnClickListener(refreshListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.secondTextView.setOnClickListener(retryListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setOnClickListener(emptyListener);
        }
        if (thirdTextViewDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTextView, thirdTextViewText);
        }
        // Only a full refresh reaches this, since no setter changes the list's fixed-size setting.
        if ((dirtyFlags & 0x20L) != 0) {
            this.recyclerView.setHasFixedSize(true);
        }
    }
}
