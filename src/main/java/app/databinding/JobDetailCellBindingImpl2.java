/*
 * Concrete cell binding that maps a JobDetailCellModel onto a title text view and the root
 * FrameLayout. setCellModel or setVariable stores the model and flags it. executeBindings reads
 * two properties from the model, or falls back to defaults when the model is null, and writes both
 * in one step. The constraint layout and the sub text are looked up by id only and receive no
 * values here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binds a JobDetailCellModel to one cell. text1 goes to titleText, and visible is applied to the
 * outer frame's visibility.
 */
public class JobDetailCellBindingImpl2 extends JobDetailCellBindingBase5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 2 and 3, after the root frame at 0 and the title at 1,
        // giving the four slots that mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cell_layout, 2);
        sViewsWithIds.put(R.id.cell_sub_text, 3);
    }
    private final FrameLayout frameLayout;

    public JobDetailCellBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (CommonMultiLanguageTextView) bindings[1]
            , (CommonMultiLanguageTextView) bindings[3]
            );
        this.titleText.setTag(null);
        // The root frame is kept in its own field because the base constructor receives only the
        // three other views, and executeBindings needs the frame for visibility.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: item changed, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the full-rebind bit, and the 0x3 mask in executeBindings treats it the same
            // as a model change.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 38 is the id that setCellModel reports. Other ids store nothing and return false.
        if (38 == variableId) {
            setCellModel((com.dralara.employment.domain.model.jobdetail.JobDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCellModel(com.dralara.employment.domain.model.jobdetail.JobDetailCellModel Item) {
        this.cellModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel Item = this.cellModel;
        // These defaults apply when the model is null: null text and visibility 0, which is
        // View.VISIBLE. A missing model therefore leaves the cell shown with no title.
        java.lang.String textText1 = null;
        int itemVisible = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // getVisible must return a View visibility constant, because its value goes
                // straight into setVisibility. For example, a model whose getVisible returns
                // View.GONE (8) removes the whole cell from layout.
                if (Item != null) {
                    // read item.text1
                    textText1 = Item.getText1();
                    // read item.visible
                    itemVisible = Item.getVisible();
                }
        }
        // Because the full-rebind bit is in this mask, the first pass after construction also
        // writes the defaults when no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textText1);
            this.frameLayout.setVisibility(itemVisible);
        }
    }
}
