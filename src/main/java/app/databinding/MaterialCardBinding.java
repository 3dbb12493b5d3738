/*
 * Binds one String to the LinearLayout inside a material card through
 * JobDetailBindingAdapter.bindString. setText marks bit 1 and invalidateAll sets bit 2.
 * executeBindings fires on either bit (mask 3) and passes the current text to the adapter, even
 * when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import bindingadapter.JobDetailBindingAdapter;

public class MaterialCardBinding extends TextLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final MaterialCardView cardView;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public MaterialCardBinding(DataBindingComponent dataBindingComponent, View view) {
        // There are two slots: 0 is the card root and 1 is the inner linear layout. Both are
        // located by binding tag because there is no id map.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private MaterialCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[1]);
        this.mDirtyFlags = -1;
        this.interestedBtnView.setTag((Object) null);
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Variable id 2 is the only one accepted. An id-2 value that is not a String fails its
        // cast with ClassCastException.
        if (2 != i) {
            z = false;
        } else {
            setText((String) obj);
        }
        return z;
    }

    @Override
    public void setText(String str) {
        this.mText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = this.mText;
        // After setText("x") alone, j = 1 and 1 & 3 = 1. After invalidateAll, j = 2 and 2 & 3 = 2.
        // Both paths therefore rebind the text.
        if ((j & 3) != 0) {
            JobDetailBindingAdapter.bindString(this.interestedBtnView, str);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the bits rather than adding to them, so a pending bit 1 is dropped,
            // but the next pass still reads the current text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
