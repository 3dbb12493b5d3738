/*
 * Binds a layout with a LinearLayout root and one text view found by ID. The text view is passed
 * to the SingleTextBinding superclass as a plain TextView. There are no variables or observed
 * fields. invalidateAll sets bit 1 and executeBindings only clears it, so views are never changed
 * from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class TextItemBinding extends SingleTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The text view fills slot 1, so with the root in slot 0, mapBindings is asked for 2
        // slots.
        sparseIntArray.put(R.id.text_item_text, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the superclass as a TextView. Slot 0 stays here as mboundView0,
        // since the superclass does not take it.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that it has been mapped.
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
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
