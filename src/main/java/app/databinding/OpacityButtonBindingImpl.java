/*
 * Binding for a layout holding an opacity button, a default button and a button area view, with no
 * bound variables and no expressions. Its flag handling only meets the ViewDataBinding contract:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.OpacityButton;

public class OpacityButtonBindingImpl extends OpacityButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are found by id and slot 0 is the root, which gives the four slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.button_layout_view, 1);
        sViewsWithIds.put(R.id.default_button, 2);
        sViewsWithIds.put(R.id.opacity_button, 3);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public OpacityButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OpacityButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OpacityButton) bindings[3]
                , (Button) bindings[2]
                , (View) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This single bit is the only dirty state, so hasPendingBindings stays true from
            // construction until the first executeBindings pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view changes here; clearing the flags under the lock is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
