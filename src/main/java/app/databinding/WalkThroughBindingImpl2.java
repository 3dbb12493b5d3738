/*
 * Binding for a walk-through screen whose root layout contains an included header, an included
 * footer, a text view and a RecyclerView found by id. It has no variables of its own. Its job is
 * to keep the two child bindings in step by passing on the lifecycle owner, invalidation, pending
 * checks and execution. A change reported by either child sets a flag here, and the resulting pass
 * runs both children.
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

public class WalkThroughBindingImpl2 extends WalkThroughBinding17 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header goes into slot 1 and the footer into slot 2 inside the root at slot 0. The
        // id-only text and list take slots 3 and 4, for five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"view_walk_through_header", "view_walk_through_footer"}
            , new int[] {1, 2}
            , new int[] {R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walk_through_text, 3);
        sViewsWithIds.put(R.id.walk_through_list, 4);
    }

    public WalkThroughBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WalkThroughBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the header and footer bindings, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CommonMultiLanguageTextView) bindings[3]
            , (OpacityButtonBinding) bindings[2]
            , (WalkThroughPartBindingBase) bindings[1]
            , (WalkThroughConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // Links both included bindings to this one as their container.
        setContainedBinding(this.firstPage);
        setContainedBinding(this.secondPage);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: header, bit 1: footer, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner, so they observe with this binding's lifecycle.
        this.secondPage.setLifecycleOwner(lifecycleOwner);
        this.firstPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit. Both children are invalidated as well, so the next
            // pass rebinds them completely.
            mDirtyFlags = 4L;
        }
        this.secondPage.invalidateAll();
        this.firstPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child makes this binding pending too, because its pass is what
        // runs theirs.
        if (secondPage.hasPendingBindings()) {
            return true;
        }
        if (firstPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onChangeFooter((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(WalkThroughPartBindingBase Header, int fieldId) {
        // Only field id 0 counts as a change. Returning true lets the runtime schedule a pass, and
        // the bit set here is cleared by that pass.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(OpacityButtonBinding Footer, int fieldId) {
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
        // The flags are discarded without being read: whatever was dirty, the only work is running
        // both children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of both included layouts within this binding's pass,
        // secondPage before firstPage.
        ViewDataBinding.executeBindingsOn(this.secondPage);
        ViewDataBinding.executeBindingsOn(this.firstPage);
    }
}
