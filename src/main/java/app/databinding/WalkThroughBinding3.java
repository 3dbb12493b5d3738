/*
 * Concrete data binding for a walk-through screen rooted at a WalkThroughConstraintLayout that
 * includes a header layout and a footer layout as nested bindings. It declares no variables of its
 * own, so its work is mostly forwarding. Lifecycle owner, invalidation, pending checks and
 * execution are passed on to both nested bindings, and changes reported by them set dirty bits
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughBinding3 extends WalkThroughBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains both includes: view_walk_through_header goes into slot 1 and
        // view_walk_through_footer into slot 2, out of seven slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"view_walk_through_header", "view_walk_through_footer"}
            , new int[] {1, 2}
            , new int[] {R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walk_through_title, 3);
        sViewsWithIds.put(R.id.walk_through_content, 4);
        sViewsWithIds.put(R.id.walk_through_message, 5);
        sViewsWithIds.put(R.id.walk_through_background, 6);
    }

    public WalkThroughBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WalkThroughBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-1 include is passed as a WalkThroughPartBindingBase and the slot-2 include as
        // an OpacityButtonBinding; 2 is the number of observed local fields.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (CommonMultiLanguageTextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (CommonMultiLanguageTextView) bindings[3]
            , (OpacityButtonBinding) bindings[2]
            , (WalkThroughPartBindingBase) bindings[1]
            , (WalkThroughConstraintLayout) bindings[0]
            );
        // Both nested bindings are linked to this one as their containing binding, so their rebind
        // requests go through it.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.indicator);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 local field 0 changed, 0x2 local field 1 changed and 0x4 invalidate-all.
     * executeBindings reads none of them; it only clears them.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.indicator.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
            // There are no variables, so every id is reported as set without anything being
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 carries a WalkThroughPartBindingBase and field 1 an
            // OpacityButtonBinding, and each cast must match what was registered in that field.
            case 0 :
                return onFooterChanged((WalkThroughPartBindingBase) object, fieldId);
            case 1 :
                return onHeaderChanged((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFooterChanged(WalkThroughPartBindingBase Footer, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the nested binding marks this binding dirty; any other id returns
            // false and triggers no rebind.
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onHeaderChanged(OpacityButtonBinding Header, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here depends on a variable, so once the flags are cleared the pass only runs
            // the pending bindings of the two nested layouts.
            this.dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(indicator);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one.
        if (indicator.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so the next pass rebinds them fully as well.
        indicator.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }
}
