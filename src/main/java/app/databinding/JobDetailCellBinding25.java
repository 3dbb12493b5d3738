/*
 * Binds a JobDetailCellModel to a FrameLayout and a title text view: the cell's visible value sets
 * the frame's visibility, and its text1 string fills the title. setCell and invalidateAll each set
 * a dirty bit. executeBindings snapshots those bits under the lock and applies both values when
 * either bit is set. The icon and footer text views are located and handed to the superclass but
 * are not written in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailCellBinding25 extends JobDetailIconBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    static {
        viewsIdMap.put(R.id.icon, 2);
        viewsIdMap.put(R.id.footerText, 3);
    }

    private long mDirtyFlags = -1L;

    public JobDetailCellBinding25(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsIdMap));
    }
    private JobDetailCellBinding25(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (CommonMultiLanguageTextView) bindings[1]
            , (CommonMultiLanguageTextView) bindings[3]
            );
        // Only the two tag-located views have their tags cleared; the icon and footer text were
        // found by id.
        this.frameLayout.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and setCell uses 0x1; executeBindings treats
                // either bit the same way.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 matches the id setCell reports through notifyPropertyChanged; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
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
        this.cell = Cell;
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
        // Snapshot and clear happen in one locked step, so a setCell call during binding leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellText1 = null;
        JobDetailCellModel cell = this.cell;
        int cellVisible = 0;

        // With a null cell, the text stays null and the visibility stays 0, which equals
        // View.VISIBLE, so the frame is shown with no title text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cell != null) {
                    // read cell.text1
                    cellText1 = cell.getText1();
                    // read cell.visible
                    cellVisible = cell.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getVisible is passed straight to setVisibility, so it has to return one of
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.frameLayout.setVisibility(cellVisible);
            TextViewBindingAdapter.setText(this.titleView, cellText1);
        }
    }
}
