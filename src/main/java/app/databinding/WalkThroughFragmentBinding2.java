/*
 * Binds a walkthrough screen whose WalkThroughConstraintLayout hosts two included bindings,
 * footerView and statusBar. It declares no variables. Its dirty flag only records the initial bind
 * and changes reported by the includes. executeBindings() clears the flag and then runs the
 * pending bindings of both includes. invalidateAll(), hasPendingBindings() and setLifecycleOwner()
 * each forward to both includes, so the three bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class WalkThroughFragmentBinding2  extends WalkThroughFragmentBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots: 0 is the root, 1 is the WalkThroughConstraintLayout that
        // receives view_walk_through_header in slot 2 and view_walk_through_footer in slot 3, and
        // 4 to 10 are the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"view_walk_through_header", "view_walk_through_footer"}, new int[] {2, 3}, new int[] {com.dralara.employment.R.layout.view_walk_through_header,
                com.dralara.employment.R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dralara.employment.R.id.top, 4);
        sViewsWithIds.put(com.dralara.employment.R.id.closeImage, 5);
        sViewsWithIds.put(com.dralara.employment.R.id.iconContainer, 6);
        sViewsWithIds.put(com.dralara.employment.R.id.titleImage, 7);
        sViewsWithIds.put(com.dralara.employment.R.id.description, 8);
        sViewsWithIds.put(com.dralara.employment.R.id.errorLayout, 9);
        sViewsWithIds.put(com.dralara.employment.R.id.frameContainer, 10);
    }

    private final ConstraintLayout mboundView0;

    public WalkThroughFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WalkThroughFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches onFieldChange(): field 0 observes footerView and field 1
        // observes statusBar.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[10]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (app.databinding.OpacityButtonBinding) bindings[3]
                , (app.databinding.WalkThroughPartBindingBase) bindings[2]
                , (com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                );
        // setContainedBinding() makes each include's rebind requests go through this parent
        // binding.
        setContainedBinding(this.statusBar);
        setContainedBinding(this.footerView);
        this.layoutRootGenderSelection.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 marks the initial bind. Both includes are reset before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        this.footerView.invalidateAll();
        this.statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include counts even when this binding's own flag is clear, because
        // executeBindings() binds the includes.
        if (footerView.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.statusBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterView((app.databinding.WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onChangeStatusBar((app.databinding.OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property of the included binding changed
    private boolean onChangeFooterView(app.databinding.WalkThroughPartBindingBase FooterView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings() never reads these bits. They only make hasPendingBindings() return true until the next
                    // executeBindings().
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusBar(app.databinding.OpacityButtonBinding StatusBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, yet every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No snapshot of the flags is kept, because no block depends on them.
            mDirtyFlags = 0;
        }
        // executeBindingsOn() runs each include's pending bindings now, in this order, instead of
        // waiting for a pass of its own.
        executeBindingsOn(footerView);
        executeBindingsOn(statusBar);
    }
    // one bit per included binding that still has to be bound; all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
