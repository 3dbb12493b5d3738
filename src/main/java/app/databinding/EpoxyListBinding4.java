package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Wraps a single EpoxyRecyclerView in slot 0. There are no includes and no ID map, so both static
 * tables are null.
 */
public class EpoxyListBinding4 extends EpoxyListBinding3 {

    private static final i_2 includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starting at -1 means s() stays true until k clears the flags.
     */
    private long dirtyFlags = -1L;

    public EpoxyListBinding4(DataBindingComponent c, View v) {
        this(c, v, x(c, v, 1, includedLayouts, viewIdMap));
    }

    private EpoxyListBinding4(DataBindingComponent c, View v, Object[] o) {
        super(c, v, 0, (EpoxyRecyclerView) o[0]);
        mRecyclerView.setTag(null);
        I(v);
        u();
    }

    @Override
    protected void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            // Sets the flags to 1, then calls C.
            dirtyFlags =1L;
        }
        C();
    }

    /**
     * The super call passes zero local fields, so this always returns false.
     */
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean J(int variableId, Object variable) {
        return true;
    }
}
