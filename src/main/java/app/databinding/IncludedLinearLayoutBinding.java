/*
 * Binds a layout whose LinearLayout root holds one included layout and no bound values. The
 * constructor takes both from a two-slot array and wraps the included view with TitleIconBinding
 * when it is present. The dirty-flag methods only track the single invalidate-all bit, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IncludedLinearLayoutBinding extends EmptyStateBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray emptyIdMap = null;

    @NonNull
    private final LinearLayout root;
    @Nullable
    private final TitleIconBinding includedBinding;

    public IncludedLinearLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, emptyIdMap));
    }

    private IncludedLinearLayoutBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // No views are passed to the parent, so only the fields set below refer to this layout's
        // views.
        super(bindingComponent, root, 0
        );
        // Slot 1 holds the included layout's root. When that root is absent, the nested binding
        // stays null instead of failing.
        View includedBindingRoot = (View) bindings[1];
        this.includedBinding = includedBindingRoot != null ? TitleIconBinding.bind(includedBindingRoot) : null;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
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
        // Declares no variables: the value is ignored and true is returned for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
