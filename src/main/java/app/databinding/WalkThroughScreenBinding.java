/*
 * Binds a walkthrough page whose WalkThroughConstraintLayout root holds an image found by id and
 * an included view_walk_through_footer, with no variables of its own. The footer is watched as
 * local field 0, and the lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to it, so this binding's own work is limited to its flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public class WalkThroughScreenBinding extends WalkThroughHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The footer include sits under the root in slot 0 and takes slot 1; the image is slot 2,
        // making the three slots given to mapBindings.
        sIncludes.setIncludes(0, new String[]{"view_walk_through_footer"}, new int[]{1}, new int[]{R.layout.view_walk_through_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walk_through_image, 2);
    }

    // dirty bits: 0x1 footer, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public WalkThroughScreenBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WalkThroughScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the footer binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (OpacityButtonBinding) bindings[1]
                , (WalkThroughConstraintLayout) bindings[0]
        );
        setContainedBinding(this.footer);
        this.walkThroughLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No own views are written; the pass clears the flags and runs the footer's pending
            // bindings.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The footer is invalidated too, so a full invalidation redraws it along with this
        // binding.
        footer.invalidateAll();

        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((OpacityButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(OpacityButtonBinding Footer, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change as handled; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables, so any id returns true and the value is discarded.
        return true;
    }

}
