/*
 * Binds a single value, the item's visible value, onto the root view. setItem records the item,
 * sets bit 0x1 and asks for a rebind; invalidateAll sets only 0x2; executeBindings takes and
 * clears the bits and writes the visibility when either bit is set and the item is not null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

/**
 * Binds view_job_detail_margin30: the item's visible value goes to the root, a spacer. No other view is touched.
 */
public class JobDetailVisibilityBinding2 extends JobDetailRowBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map and a slot count of 1, mapBindings returns just the root at index 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    private long mDirtyFlags = -1L;

    public JobDetailVisibilityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private JobDetailVisibilityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false; a value under id 33 that is not a JobDetailCellModel
        // fails the cast.
        if (33 == variableId) {
            setItem((JobDetailCellModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable JobDetailCellModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by a concurrent setItem belong to the next
            // executeBindings call.
            mDirtyFlags = 0;
        }
        // A null item writes nothing; for example, setItem(null) after an item hid the row leaves
        // it hidden.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.mboundView0.setVisibility(item.getVisible());
        }
    }
}
