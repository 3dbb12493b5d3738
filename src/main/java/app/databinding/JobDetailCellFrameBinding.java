/*
 * Concrete binding for a FrameLayout-rooted cell that shows or hides its root according to the
 * visibility value of a JobDetailCellModel. setCellModel, or setVariable with id 38, stores the
 * model and sets dirty bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock and, if either was set, copies the model's visibility onto the root. The view
 * found at R.id.O7 is cast to CommonMultiLanguageTextView and passed to the superclass from slot 1
 * of the mapped bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellFrameBinding extends JobDetailCellBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.O7, 1);
    }

    // views
    @NonNull
    private final FrameLayout mRoot;

    // use a long to observe pending change
    private long mDirtyFlags = -1L;

    public JobDetailCellFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root, index 1 the view tagged R.id.O7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

    private JobDetailCellFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CommonMultiLanguageTextView) bindings[1]
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; executeBindings tests the mask 0x3, so this bit
            // alone is enough to reapply visibility.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int cellModelVisible = 0;
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel = this.mCellModel;

        // Mask 0x3 covers both the model bit (0x1) and the full-invalidate bit (0x2). With a null
        // model cellModelVisible stays 0, which is View.VISIBLE, so clearing the model shows the
        // root.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cellModel != null) {
                    // read visible
                    cellModelVisible = cellModel.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mRoot.setVisibility(cellModelVisible);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 38 is recognised; any other id returns false, so the caller learns this binding
        // has no such variable.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellModel(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
}
