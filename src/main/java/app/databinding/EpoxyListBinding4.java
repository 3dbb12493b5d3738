/*
 * Concrete binding for a layout whose single mapped view is an EpoxyRecyclerView, passed up to
 * EpoxyListBinding3. It has no variables or observed fields. executeBindings only clears the dirty
 * flags, and hasPendingBindings only reports whether they are still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

public class EpoxyListBinding4 extends EpoxyListBinding3 {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starting at -1 means hasPendingBindings() stays true until executeBindings clears the flags.
     */
    private long dirtyFlags = -1L;

    public EpoxyListBinding4(DataBindingComponent c, View v) {
        // mapBindings fills a one-slot array; slot 0 is the recycler view that the private
        // constructor casts.
        this(c, v, mapBindings(c, v, 1, includedLayouts, viewIdMap));
    }

    private EpoxyListBinding4(DataBindingComponent c, View v, Object[] o) {
        super(c, v, 0, (EpoxyRecyclerView) o[0]);
        mRecyclerView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 instead of OR-ing, so any pending state collapses to this single bit
            // before requestRebind schedules executeBindings to clear it.
            dirtyFlags =1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
