/*
 * Binds a job-detail cell model to a framed title: the model's visibility is applied to the frame,
 * and the title text comes either from a string resource id or from a plain title. The setter
 * marks bit 0x1 and requests a rebind; executeBindings() takes the flags, reads the model once,
 * and writes both views whenever the model bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailTitleBindingImpl extends JobDetailCellBinding8 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootFrame;

    private long dirtyFlags = -1;

    public JobDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root frame and slot 1 is the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private JobDetailTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted; any other id returns false and changes nothing.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellModel(JobDetailCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x1 marks the model as changed; invalidateAll() uses 0x2 for a full rebind, and
            // both fall inside mask 3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local variable initialization
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel localCellModel = mCellModel;
        // Mask 3 covers the model bit and the full-rebind bit, so either one recomputes
        // everything.
        long cellModelFlags = dirtyFlags & 3L;
        boolean hasTitleId = false;
        java.lang.String titleValue = null;
        java.lang.Integer titleId;
        int visible;

        // local variable calculator
        if (cellModelFlags != 0L) {
            if (localCellModel != null) {
                // read cellModel.titleId
                titleId = localCellModel.getTitleId();
                // read cellModel.visible
                visible = localCellModel.getVisible();
            } else {
                // With a null model, visibility falls back to 0, which is View.VISIBLE, and the
                // title is cleared.
                visible = 0;
                titleId = null;
            }
            // Bit 8 selects the resource id and bit 4 the plain title, so only one of the two
            // reads happens.
            hasTitleId = titleId != null;
            if (cellModelFlags != 0L) {
                if (hasTitleId) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            visible = 0;
            titleId = null;
        }
        java.lang.String titleIdText;
        if ((8L & dirtyFlags) != 0L) {
            // read context.getString(cellModel.titleId)
            int titleResId = androidx.databinding.ViewDataBinding.safeUnbox(titleId);
            titleIdText = getRoot().getContext().getString(titleResId);
        } else {
            titleIdText = null;
        }
        // read cellModel.title
        java.lang.String title = (4L & dirtyFlags) != 0L && localCellModel != null ? localCellModel.getTitle() : null;
        long textFlags = dirtyFlags & 3L;
        if (textFlags != 0L) {
            // Example: a model with titleId set and a title of "Job" shows the resource string,
            // not "Job".
            titleValue = hasTitleId ? titleIdText : title;
        }
        // Set UI
        if (textFlags != 0L) {
            // Visibility and text are always written together, so a model change always refreshes
            // both.
            this.rootFrame.setVisibility(visible);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and mask 3 in executeBindings() includes it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

}
