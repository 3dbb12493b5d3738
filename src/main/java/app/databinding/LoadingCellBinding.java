/*
 * Binding for a loading cell whose layout has a RelativeLayout root and a ProgressBar but no
 * variables or observed values. The constructor maps both views, hands the ProgressBar to the
 * parent and marks the binding dirty. executeBindings only clears that mark, since there is
 * nothing to compute.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class LoadingCellBinding extends LoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ProgressBar is found by its id at slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.loading_progress, 1);
    }

    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout loadingRoot;

    public LoadingCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, and onFieldChange reports no
        // change.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
        );
        this.loadingRoot = (RelativeLayout) bindings[0];
        this.loadingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
