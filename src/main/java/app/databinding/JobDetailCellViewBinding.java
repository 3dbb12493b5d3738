/*
 * Binds one job detail cell whose only bound property is the visibility of its FrameLayout root,
 * taken from the model. setModel stores the model, marks bit 0x1 and requests a rebind;
 * executeBindings later reads the model and applies its visibility. The divider found by id is
 * handed to the superclass and never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public class JobDetailCellViewBinding extends JobDetailCellBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The divider takes slot 1 and the root slot 0, giving the count of two passed to
        // mapBindings.
        sViewsWithIds.put(R.id.divider, 1);
    }

    private final FrameLayout mRoot;
    // dirty bits: 0x1 model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public JobDetailCellViewBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JobDetailCellViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit makes the first rebind apply a visibility even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void setModel(@androidx.annotation.Nullable JobDetailCellModel model) {
        // The model goes into the superclass field and is read only when executeBindings runs.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JobDetailCellModel model = this.model;
        int modelVisible = 0;
        // Either a new model or a full invalidation triggers the write.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model the value stays 0, which is View.VISIBLE, so a cell without a model
            // shows; a model whose getVisible returns View.GONE hides the whole cell.
            if(model != null) {
                modelVisible = model.getVisible();
            }
            this.mRoot.setVisibility(modelVisible);
        }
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 38 is the one setModel passes to notifyPropertyChanged; any other id returns false.
        if (38 == variableId) {
            setModel((JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
