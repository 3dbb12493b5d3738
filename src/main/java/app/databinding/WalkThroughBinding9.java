/*
 * Concrete data binding for a walk-through screen whose layout has no variables of its own. It
 * wires up two included child bindings, a text view and a recycler view. Its work is to keep the
 * children's lifecycle owner, invalidation, pending state and binding passes in step with its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughBinding9 extends WalkThroughBinding8 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The root in slot 0 includes view_walk_through_header in slot 1 and
        // view_walk_through_footer in slot 2; slots 3 and 4 are plain views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"view_walk_through_header", "view_walk_through_footer"},
                new int[]{1, 2},
                new int[]{R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.walk_through_text, 3);
        viewIdMap.put(R.id.walk_through_recycler_view, 4);
    }

    private long mDirtyFlags = -1;

    public WalkThroughBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    /**
     * Only fieldId 0 from the child marks this binding dirty, here with bit 0x2; the footer
     * handler below uses 0x1.
     */
    private boolean onChildHeaderChanged(OpacityButtonBinding child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    private boolean onChildFooterChanged(WalkThroughPartBindingBase child, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData used inside the included layouts update under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean handled = true;
        // no data binding variable
        return handled;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since there are no variables; each pass only runs
        // the children's bindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can be dirty while this binding is not, so both children are checked.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full rebind; the children are invalidated too so they redraw.
            mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildFooterChanged((WalkThroughPartBindingBase) object, fieldId);
            case 1:
                return onChildHeaderChanged((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }

    private WalkThroughBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two child cases in onFieldChange, and
        // hands over the views from their slots.
        super(bindingComponent, root, 2
                , (CommonMultiLanguageTextView) bindings[3]
                , (OpacityButtonBinding) bindings[2]
                , (WalkThroughPartBindingBase) bindings[1]
                , (WalkThroughConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
        );
        this.setContainedBinding(header);
        this.setContainedBinding(footer);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // initialize invalidate all
        this.invalidateAll();
    }

}
