/*
 * Binds a layout made of a single caption text view that is also its root, with no bound
 * variables. The constructor takes the view from a one-slot array and passes it to the parent as
 * captionText. The dirty-flag methods only set and clear one invalidate-all bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class SingleTextBinding3 extends CaptionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray emptyIdMap = null;

    public SingleTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the single slot is filled by the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, emptyIdMap));
    }

    private SingleTextBinding3(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[0]
        );
        // The caption view is the root, so setRootTag, called right after its tag is cleared,
        // attaches this binding to that same view.
        this.captionText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist: any id is answered with true and the value is dropped.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
