/*
 * Data binding for a layout that holds a single EpoxyRecyclerView and has no bound variables.
 * setVariable accepts any id without storing anything, and executeBindings only clears the dirty
 * flags, so a rebind changes no view. The flags only make hasPendingBindings return true until the
 * first pass after construction or after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class EpoxyListBinding extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = null;

    private long dirtyFlags = -1L;

    public EpoxyListBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects 1 view by its tag; index 0 is passed to the superclass as its
        // recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                1,
                includes,
                viewIndexes));
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        // Every id returns true, so a caller never sees a variable rejected, and the value is not
        // kept.
        final boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    private EpoxyListBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] extra
    ) {
        super(bindingComponent,
                root,
                0,
                (EpoxyRecyclerView) extra[0]);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
