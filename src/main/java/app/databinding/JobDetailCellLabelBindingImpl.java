/*
 * Binds a job-detail label cell to a JobDetailCellModel: the model's visibility goes to the root
 * frame, and its certification flag picks one of two string resources for the title text.
 * setModel, or setVariable with id 38, stores the model and marks dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the lock and
 * applies both values in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellLabelBindingImpl extends JobDetailCellBinding19 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are views found only by id. Slot 0 is the root frame and slot 1 is the
        // title, found through its layout tag, which gives the four slots requested in the
        // constructor.
        sViewsWithIds.put(R.id.label_linear_layout, 2);
        sViewsWithIds.put(R.id.label_image_view, 3);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public JobDetailCellLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private JobDetailCellLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (CommonMultiLanguageTextView) bindings[1]
                , (CoilImageView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The lookup tags are cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x2, so the first executeBindings applies every view
        // from whatever model has been set by then.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(@Nullable JobDetailCellModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setModel((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailCellModel model = mModel;
        boolean modelIsEnCertification = false;
        int modelVisible = 0;
        String labelString = null;
        // Either bit 0x2 from invalidateAll or 0x1 from setModel triggers the full update. With a
        // null model the flag stays false and the visibility stays 0, which is View.VISIBLE, so
        // the cell shows with the uncertified label.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelIsEnCertification = model.isEnCertification();
                modelVisible = model.getVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsEnCertification) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a model whose isEnCertification returns true and getVisible returns
            // View.GONE hides the frame but still puts the certified string on the title.
            labelString = title.getResources().getString(
                    modelIsEnCertification ? R.string.certified_label : R.string.uncertified_label);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(modelVisible);
            TextViewBindingAdapter.setText(this.title, labelString);
        }
    }
}
