/*
 * Concrete binding for a walk-through screen whose own layout binds no values. It maps the views
 * and two included layouts, a header and a footer. Invalidation, pending checks, the lifecycle
 * owner and binding execution are all forwarded to those two child bindings. Its executeBindings
 * only clears its own dirty bits and runs the children, so every visible update happens inside the
 * included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WalkThroughBindingImpl extends WalkThroughBinding16  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, and the header and footer included under the view in slot 1 land
        // in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_walk_through_header", "view_walk_through_footer"},
            new int[] {2, 3},
            new int[] {com.dralara.employment.R.layout.view_walk_through_header,
                        com.dralara.employment.R.layout.view_walk_through_footer});
        // The views with ids take slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralara.employment.R.id.title_text, 4);
        sViewsWithIds.put(com.dralara.employment.R.id.recycler_view, 5);
        sViewsWithIds.put(com.dralara.employment.R.id.frame_layout, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WalkThroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalkThroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the footer, is cast to OpacityButtonBinding, and slot 2, the header, to
        // WalkThroughPartBindingBase. The count of 2 observed fields covers these two included
        // bindings.
        super(bindingComponent, root, 2
            , (com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
            , (OpacityButtonBinding) bindings[3]
            , (WalkThroughPartBindingBase) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.areaView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers both included bindings as children so that their changes come back through
        // onFieldChange.
        setContainedBinding(this.secondPageBinding);
        setContainedBinding(this.firstPageBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and 0x1 and 0x2 mark changes in the first-page and
                // second-page bindings.
                mDirtyFlags = 0x4L;
        }
        firstPageBinding.invalidateAll();
        secondPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child still has a change to apply.
        if (firstPageBinding.hasPendingBindings()) {
            return true;
        }
        if (secondPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        firstPageBinding.setLifecycleOwner(lifecycleOwner);
        secondPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the header binding and case 1 the footer, as the casts show. Only fieldId 0
        // sets a bit and returns true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstPageBinding((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onChangeSecondPageBinding((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstPageBinding(WalkThroughPartBindingBase FirstPageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPageBinding(OpacityButtonBinding SecondPageBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values depend on the flags, so they are only cleared before the children run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings first, then the footer's.
        executeBindingsOn(firstPageBinding);
        executeBindingsOn(secondPageBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
