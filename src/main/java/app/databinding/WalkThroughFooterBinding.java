/*
 * Binds the walk-through footer layout: it locates six views by ID and passes them to the base
 * class, keeps the root privately, and declares no variables or observed fields. Because nothing
 * is bound, executeBindings only clears the dirty flags, and hasPendingBindings is true only
 * between invalidateAll and the next execution.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;

public class WalkThroughFooterBinding extends WalkThroughBindingBase  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from IDs; slot 0, the root, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_walk_link, 1);
        sViewsWithIds.put(R.id.icon_walk_part, 2);
        sViewsWithIds.put(R.id.button_container, 3);
        sViewsWithIds.put(R.id.button_primary, 4);
        sViewsWithIds.put(R.id.button_secondary, 5);
        sViewsWithIds.put(R.id.lyDircetEntry, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public WalkThroughFooterBinding(DataBindingComponent __bindingComponent, View root) {
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalkThroughFooterBinding(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; for example, slot 2
        // is passed first and slot 1 third.
        super(__bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6]
            , (com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it is resolved.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bits, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 keeps hasPendingBindings true until the rebind this requests has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
