/*
 * Binds a JobDetailCellModel to a cell layout, and the only effect of the data is the root's
 * visibility. The four child views are located by resource id through sViewsWithIds and passed to
 * the parent. setCell stores the model and marks bit 0x1, and invalidateAll marks 0x2.
 * executeBindings reacts to either bit through mask 0x3 by copying the model's visible value onto
 * the root ConstraintLayout.
 */
package app.databinding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

@SuppressLint("RestrictedApi")
public class JobDetailCellBinding15 extends app.databinding.JobDetailSectionBinding2
    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which is
        // why mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cellContentLayout, 1);
        sViewsWithIds.put(R.id.cellHeaderLayout, 2);
        sViewsWithIds.put(R.id.cellTitleText, 3);
        sViewsWithIds.put(R.id.cellUnderline, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public JobDetailCellBinding15(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JobDetailCellBinding15(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 4 go to the parent in this order: content layout, header layout, title text,
        // underline.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
        // Only id 38 is accepted and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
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

        // 0x3 matches a new cell or a full refresh. With a null cell the visibility stays 0, the
        // value of View.VISIBLE, so the root is shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Cell != null) {
                    // read Cell.visible
                    CellVisible = Cell.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getVisible goes straight to setVisibility, so the model must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.mRootLayout.setVisibility(CellVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
