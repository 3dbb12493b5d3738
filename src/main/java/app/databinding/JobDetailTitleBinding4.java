/*
 * Binds a JobDetailCellModel onto a title cell: the model's visible value becomes the frame's
 * visibility, and its title becomes the text of subtitleView. setCellModel sets a dirty bit and
 * requests a rebind, and executeBindings later applies both values together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailTitleBinding4 extends JobDetailCellBinding23 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // labelText is found by id in slot 2 and is never written here. Slots 0 and 1, the frame
        // and subtitleView, come from tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelText, 2);
    }

    private final FrameLayout frameLayout;
    /**
     * Bits: 0x1 cell model set, 0x2 full invalidation. The constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public JobDetailTitleBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JobDetailTitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonMultiLanguageTextView) bindings[2]
                , (CommonMultiLanguageTextView) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 is the id setCellModel notifies. Any other id returns false.
        if (38 == variableId) {
            setCellModel((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellModel(JobDetailCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel cellModel = this.cellModel;
        java.lang.String cellModelTitle = null;
        int cellModelVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the title stays null and the visibility stays 0, which equals
            // View.VISIBLE, so the frame shows with empty text.
            if (cellModel != null) {
                // read cellModel.title
                cellModelTitle = cellModel.getTitle();
                // read cellModel.visible
                cellModelVisible = cellModel.getVisible();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // getVisible is used directly as a visibility value, so the model has to return
            // View.VISIBLE, INVISIBLE or GONE.
            this.frameLayout.setVisibility(cellModelVisible);
            TextViewBindingAdapter.setText(this.subtitleView, cellModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the single 0x3 mask, so a full invalidation reapplies both visibility
            // and title.
            this.mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
