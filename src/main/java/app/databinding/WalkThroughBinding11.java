/*
 * Binds a walk-through screen whose root hosts two included layouts, a header and a footer, each
 * with its own child binding, next to a text view and a recycler view found by id. It binds no
 * values of its own: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to both child bindings. The children are handled as local fields 0 and 1, so a
 * whole-object change reported for either marks a dirty bit and schedules a rebind of this
 * binding.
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

public class WalkThroughBinding11 extends WalkThroughBinding10 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains two includes: the header layout goes to slot 1 and the footer
        // layout to slot 2, where mapBindings stores child bindings instead of views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_walk_through_header", "view_walk_through_footer"},
            new int[] {1, 2},
            new int[] { R.layout.view_walk_through_header,
                R.layout.view_walk_through_footer});
        // The two ids fill slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.R0, 3);
        sViewsWithIds.put(R.id.O5, 4);
    }

    private long mDirtyFlags = -1L;

    public WalkThroughBinding11(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root, the two child bindings and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private WalkThroughBinding11(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 reserves slots 0 and 1 for the two child bindings.
        super(bindingComponent, root, 2
            , (CommonMultiLanguageTextView) bindings[3]
            , (OpacityButtonBinding) bindings[2]
            , (WalkThroughPartBindingBase) bindings[1]
            , (WalkThroughConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // Marking each child as contained routes its rebind requests to this binding, whose
        // executeBindings then runs it.
        setContainedBinding(this.walkThroughView);
        setContainedBinding(this.headerView);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both children are invalidated too, so a full refresh reaches every view in both
                // includes.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        walkThroughView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because both are rebound only when this binding
        // executes.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (walkThroughView.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        walkThroughView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 routes to onChangeHeader and id 1 to onChangeFooter; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onChangeFooter((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(WalkThroughPartBindingBase Header, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(OpacityButtonBinding Footer, int fieldId) {
        // any property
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
        // The bits are cleared without being read, because this binding has no expressions of its
        // own; its work is to run each child's bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The two children run in this order within the parent's pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(walkThroughView);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
}
