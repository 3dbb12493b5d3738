/*
 * setItem stores the item, marks bit 0x1 and requests a rebind, while invalidateAll marks only
 * 0x2. executeBindings clears the bits under the lock and, when either bit was set and an item is
 * present, copies the item's title to the text view and its visible value onto the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binds view_job_detail_application_selection_step_screening_process: the item's title goes to the
 * title text and its visible value to the root; the divider is static.
 */
public class JobDetailCellBinding17 extends JobDetailCellBinding16 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
    @NonNull
    private final View mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with the full-rebind
     * bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public JobDetailCellBinding17(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 is the root, 1 the divider and 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JobDetailCellBinding17(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CommonMultiLanguageTextView) bindings[2]
            );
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
        // 33 is the id setItem also passes to notifyPropertyChanged; other ids return false, and a
        // value that is not a JobDetailCellModel fails the cast.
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
            // Clearing the bits inside the same lock lets a setItem call made during binding mark
            // the next pass.
            mDirtyFlags = 0;
        }
        // A null item writes nothing, so the views keep what the last non-null item set; for
        // example, setItem(null) leaves the old title shown.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.titleText, item.getTitle());
            // The visible value is passed straight to setVisibility as the view's visibility int.
            this.mboundView0.setVisibility(item.getVisible());
        }
    }
}
