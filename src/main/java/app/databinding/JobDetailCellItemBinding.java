/*
 * Binds a job-detail cell whose only expression sets the visibility of frameLayout from a
 * JobDetailCellModel. setModel stores the model, sets bit 1 and requests a rebind. invalidateAll
 * sets bit 2, and executeBindings acts when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellItemBinding extends JobDetailCellBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    public JobDetailCellItemBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: slot 0 is the FrameLayout root, and slots 1 to 4 are the separator, content
        // layout, label and value views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private JobDetailCellItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Only frameLayout carries a binding expression, so it is the only passed view whose tag
        // is cleared.
        super(bindingComponent, view, 0, (View) objArr[1], (FrameLayout) objArr[0], (CommonMultiLanguageTextView) objArr[4], (CommonMultiLanguageTextView) objArr[3], (ConstraintLayout) objArr[2]);
        this.frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.label_text, 3);
        sViewsWithIds.put(R.id.value_text, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 38 is the only variable this layout takes; any other id returns false.
        if (38 != i) {
            return false;
        }
        setModel((JobDetailCellModel) obj);
        return true;
    }

    @Override
    public void setModel(JobDetailCellModel jobDetailCellModel) {
        this.mModel = jobDetailCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JobDetailCellModel jobDetailCellModel = this.mModel;
        // Mask 3 covers bit 1 (a new model) and bit 2 (a full invalidation).
        long j2 = j & 3;
        // With no model, visible stays 0, which is View.VISIBLE. Otherwise getVisible supplies the
        // value handed straight to setVisibility, so a result of 8 hides the frame.
        int visible = (j2 == 0 || jobDetailCellModel == null) ? 0 : jobDetailCellModel.getVisible();
        if (j2 != 0) {
            this.frameLayout.setVisibility(visible);
        }
    }
}
