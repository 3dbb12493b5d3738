/*
 * Binds one String to a validation text view by calling its setValidation method. setText sets bit
 * 1 and invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the instance
 * lock and pushes the text whenever either bit is set. The constructor ends with invalidateAll, so
 * the first pass applies the current text, which is null if setText was never called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.common.WalkThroughMemberRegisterValidationTextView;

public class WalkThroughValidationBinding extends ValidationTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The validation icon is found by its id and placed in slot 2; slot 0 (the root) and slot
        // 1 (the text view) are found by binding tag.
        sViewsWithIds.put(R.id.validation_icon, 2);
    }

    public WalkThroughValidationBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private WalkThroughValidationBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The icon in slot 2 goes to the superclass as it is; only the root and the text view have
        // their binding tags cleared.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (WalkThroughMemberRegisterValidationTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.validationTextView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 73 is accepted; any other id returns false, and a non-String value for
        // id 73 fails its cast.
        if (73 != i) {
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
        notifyPropertyChanged(73);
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
        // After setText alone, j = 1 and 1 & 3 = 1; after invalidateAll, j = 2 and 2 & 3 = 2.
        // Either way the text view receives the current text.
        if ((j & 3) != 0) {
            this.validationTextView.setValidation(str);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but the pass that
            // follows still reads the latest text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
