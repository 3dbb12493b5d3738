/*
 * Shows or hides a FrameLayout root according to the visible value of a JobDetailCellModel. The
 * layout's only view is the root, and the parent receives no views. setCell sets bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings reacts to either bit through mask 0x3.
 */
package app.databinding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

@SuppressLint("RestrictedApi")
public class JobDetailFrameBinding2 extends app.databinding.JobDetailCellBinding14
    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;

    public JobDetailFrameBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private JobDetailFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes only the component, the root and a local field count of 0, which
        // matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        this.mRootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 38 is the only variable; other ids return false without touching the flags.
        if (38 == variableId) {
            setCell((JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCell(@Nullable JobDetailCellModel Cell) {
        this.mCell = Cell;
        // Locked so the OR cannot interleave with the snapshot-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailCellModel Cell = this.mCell;
        int CellVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null cell keeps visibility 0, the value of View.VISIBLE, so the frame stays
                // shown until a model says otherwise.
                if (Cell != null) {
                    // read Cell.visible
                    CellVisible = Cell.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The model's int is used unchanged as the visibility constant, with no mapping step.
            this.mRootFrame.setVisibility(CellVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
