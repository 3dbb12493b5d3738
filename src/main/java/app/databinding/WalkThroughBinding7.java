/*
 * Concrete binding for a WalkThroughConstraintLayout root that includes two child layouts, a
 * header and a footer, plus two views found by id. It forwards lifecycle, invalidation,
 * pending-state checks and execution to both included bindings, and tracks its own dirty bits: 0x1
 * when the header reports a change, 0x2 for the footer, 0x4 after invalidateAll. It binds no
 * variables of its own, so executeBindings only clears its flags and runs the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughBinding7 extends WalkThroughBinding6 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // use a long to observe pending change
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 (the root) includes view_walk_through_header into slot 1 and
        // view_walk_through_footer into slot 2; the id-mapped views take slots 3 and 4, matching
        // the size 5 passed to mapBindings.
        sIncludes.setIncludes(0, new String[]{"view_walk_through_header", "view_walk_through_footer"}, new int[]{1, 2}, new int[]{com.dralara.employment.R.layout.view_walk_through_header
                , com.dralara.employment.R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.R0, 3);
        sViewsWithIds.put(R.id.O5, 4);
    }

    public WalkThroughBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private WalkThroughBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two local field ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2, (CommonMultiLanguageTextView) bindings[3]
                , (OpacityButtonBinding) bindings[2], (WalkThroughPartBindingBase) bindings[1]
                , (WalkThroughConstraintLayout) bindings[0]
                , (RecyclerView) bindings[4]
        );
        // Links each included binding to this one so their rebind requests go through the parent.
        this.setContainedBinding(introHeader);
        this.setContainedBinding(pageIndicator);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full refresh also rebinds the included layouts.
        pageIndicator.invalidateAll();
        introHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pageIndicator.hasPendingBindings()) {
            return true;
        }
        if (introHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onChangeFooter((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(WalkThroughPartBindingBase Header, int fieldId) {
        // Only field id 0 marks the header bit; any other id returns false, and the base class
        // then schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(OpacityButtonBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because no step here depends on which bit was
            // set.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(pageIndicator);
        ViewDataBinding.executeBindingsOn(introHeader);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pageIndicator.setLifecycleOwner(lifecycleOwner);
        introHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
