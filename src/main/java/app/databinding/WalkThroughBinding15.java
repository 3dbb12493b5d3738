/*
 * Binds a walk-through screen made of a root layout, a title, a message, a consent swipe
 * container, a drawer handle, and two included layouts for the header and footer. It declares no
 * variables of its own. Its work is keeping the two included bindings in step with it: lifecycle
 * owner, invalidation, pending checks and execution are all forwarded to the header and the
 * footer. Changes reported by either child set a dirty bit here, which causes a rebind that runs
 * both children.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;

public class WalkThroughBinding15 extends WalkThroughBinding14  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes on slot 0 puts the header layout in slot 1 and the footer
        // layout in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[]{"view_walk_through_header","view_walk_through_footer"}
            , new int[]{1,2}
            , new int[]{R.layout.view_walk_through_header,R.layout.view_walk_through_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // ID-found views take slots 3 to 6.
        sViewsWithIds.put(R.id.walk_through_title, 3);
        sViewsWithIds.put(R.id.container_consent_swipe, 4);
        sViewsWithIds.put(R.id.walk_through_message, 5);
        sViewsWithIds.put(R.id.drawer_handle, 6);
    }

    public WalkThroughBinding15(DataBindingComponent __bindingComponent, View root) {
        this(__bindingComponent, root, mapBindings(__bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalkThroughBinding15(DataBindingComponent __bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches onFieldChange: slot 0 is the header binding and slot 1
        // is the footer.
        super(__bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
            , (OpacityButtonBinding) bindings[2]
            , (WalkThroughPartBindingBase) bindings[1]
            , (com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout) bindings[0]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            );
        // Registers each included binding as a child of this one, so its rebinds are driven
        // through this binding.
        setContainedBinding(this.includedFooterBinding);
        setContainedBinding(this.includedHeaderBinding);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forwards the owner so LiveData inside the included layouts observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeaderBinding.setLifecycleOwner(lifecycleOwner);
        this.includedFooterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onFooterChanged((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a whole-object change of the header binding and sets 0x1; other ids are
     * ignored.
     */
    private boolean onHeaderChanged(WalkThroughPartBindingBase HeaderBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as the header handler, but for the footer and bit 0x2.
     */
    private boolean onFooterChanged(OpacityButtonBinding FooterBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound at this level, so clearing the flags is all this class does before
        // running the children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Header bindings run before footer bindings.
        executeBindingsOn(this.includedHeaderBinding);
        executeBindingsOn(this.includedFooterBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has dirty bits.
        if (includedHeaderBinding.hasPendingBindings()) {
            return true;
        }
        if (includedFooterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets its own full-rebind bit, invalidates both children, and only then requests the
            // rebind that runs them.
            mDirtyFlags = 0x4L;
        }
        includedHeaderBinding.invalidateAll();
        includedFooterBinding.invalidateAll();
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
