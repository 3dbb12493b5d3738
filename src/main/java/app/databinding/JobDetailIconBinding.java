/*
 * Binds a JobDetailCellModel to an icon row: the model's visibility goes to the frame layout and
 * its title resource id goes to the text view. setItem marks bit 1 and invalidateAll sets bit 2.
 * executeBindings reacts when either bit is set (mask 3) and reads both values in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.jobdetail.customview.JobDetailIconView;

public class JobDetailIconBinding extends JobDetailCellBinding22 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // Views with these ids are found by id and placed in slots 2 and 3; slots 0 and 1 have no
        // entry and are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_detail_icon_spacer, 2);
        sViewsWithIds.put(R.id.job_detail_icon_view, 3);
    }

    public JobDetailIconBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private JobDetailIconBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the superclass in the order 2, 0, 3, 1 to fit its parameter types. Only the
        // frame and text view have their tags cleared.
        super(dataBindingComponent, view, 0, (View) objArr[2], (FrameLayout) objArr[0], (JobDetailIconView) objArr[3], (CommonMultiLanguageTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.frameLayout.setTag((Object) null);
        this.textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only id 38 is accepted; any other id returns false.
        if (38 != i) {
            z = false;
        } else {
            setItem((JobDetailCellModel) obj);
        }
        return z;
    }

    @Override
    public void setItem(JobDetailCellModel jobDetailCellModel) {
        this.mItem = jobDetailCellModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JobDetailCellModel jobDetailCellModel = this.mItem;
        Integer num = null;
        long itemChanged = j & 3;
        int visibility = 0;
        int titleResId = 0;
        if (itemChanged != 0) {
            if (jobDetailCellModel != null) {
                num = jobDetailCellModel.getTitleId();
                visibility = jobDetailCellModel.getVisible();
            }
            // safeUnbox turns a null Integer into 0. A null model or a null title id therefore
            // yields resource id 0, and visibility stays 0, which is View.VISIBLE.
            titleResId = ViewDataBinding.safeUnbox(num);
        }
        if (itemChanged != 0) {
            this.frameLayout.setVisibility(visibility);
            this.textView.setText(titleResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone matches mask 3, so a full invalidate rebinds from the current item even
            // if none was ever set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
