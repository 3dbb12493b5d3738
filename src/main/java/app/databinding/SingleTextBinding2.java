/*
 * Binds a layout whose root is a single CommonMultiLanguageTextView and that declares no variables
 * or observed fields. The root is mapped into slot 0 and its tag is cleared. invalidateAll then
 * sets bit 1, so hasPendingBindings reports true until executeBindings clears it. setVariable
 * returns true for any id, and no view is updated by this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class SingleTextBinding2 extends SimpleInflateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView mboundView0;
    private long mDirtyFlags = -1L;

    public SingleTextBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root text view, with no includes and no views found by ID.
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including ids this layout does not declare.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
