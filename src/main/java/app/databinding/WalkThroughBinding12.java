/*
 * Data binding for a layout built from two included bindings plus a message text and a list, with
 * no variables of its own. The constructor maps five slots, registers both includes as contained
 * bindings and starts dirty. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to both includes. onFieldChange records changes in an include as bits in
 * mDirtyFlags.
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

/**
 * Binds fragment_walk_through_position. It has no variables of its own and only hosts the header
 * and footer included bindings.
 */
public class WalkThroughBinding12 extends WalkThroughItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 0 is the root, 1 and 2 the header and footer includes, 3 and 4 views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_walk_through_header", "view_walk_through_footer"},
            new int[] {1, 2},
            new int[] {R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.itemList, 4);
    }

    /**
     * Bits 0 and 1 are set by onFieldChange for the header and footer, and bit 2 (0x4) by
     * invalidateAll. The value starts with all bits set until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WalkThroughBinding12(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private WalkThroughBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the header and 1 the footer, matching onFieldChange.
        super(bindingComponent, root, 2
            , (CommonMultiLanguageTextView) bindings[3]
            , (OpacityButtonBinding) bindings[2]
            , (WalkThroughPartBindingBase) bindings[1]
            , (WalkThroughConstraintLayout) bindings[0]
            , (RecyclerView) bindings[4]
            );
        // Marks each include as contained in this binding, so a rebind requested by an include is
        // routed through this one. The slots cast above hold the included bindings themselves, not
        // their root views.
        setContainedBinding(this.errorLayout);
        setContainedBinding(this.footerLayout);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        footerLayout.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only after the lock is released, and only when this binding's own
        // flags are already clear.
        return footerLayout.hasPendingBindings() || errorLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of the header (0) or footer (1) marks that include dirty.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized (this) {
                // Example: a footer change arrives with localFieldId 1, so 1L << 1 sets 0x2; a
                // header change sets 0x1. Only fieldId 0 is accepted, and any other fieldId falls
                // through to false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then each include runs its own pending bindings. The set
        // bits are never inspected, so every pass runs both includes whichever one changed.
        ViewDataBinding.executeBindingsOn(footerLayout);
        ViewDataBinding.executeBindingsOn(errorLayout);
    }
}
