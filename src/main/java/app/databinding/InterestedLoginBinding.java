/*
 * Binds a LinearLayout root that holds one included view_interested_for_login layout and has no
 * variables of its own. Its only work is to keep the included TextPairBinding in step:
 * invalidation, the pending check and execution each handle this binding's own flag first and then
 * pass through to that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class InterestedLoginBinding extends PlainBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots match the count given to mapBindings: the include sits under the root in slot
        // 0 and is itself placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_interested_for_login"}, new int[]{1}, new int[]{R.layout.view_interested_for_login});
        sViewsWithIds = null;
    }

    private final TextPairBinding mInterestedLoginBinding;
    private final LinearLayout mLoginContainer;
    private long mDirtyFlags = -1L;

    public InterestedLoginBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InterestedLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mInterestedLoginBinding = (TextPairBinding) bindings[1];
        // Linking the child as contained lets its rebind requests go through this binding.
        setContainedBinding(this.mInterestedLoginBinding);
        this.mLoginContainer = (LinearLayout) bindings[0];
        this.mLoginContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // No own views are written, so a rebind only clears the flag and then runs the included
        // binding.
        ViewDataBinding.executeBindingsOn(this.mInterestedLoginBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked too, so work queued only on the included layout still counts as
        // pending.
        if (mInterestedLoginBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        mInterestedLoginBinding.invalidateAll();

        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // There are no variables; any id returns true and the value is discarded.
        return true;
    }

}
