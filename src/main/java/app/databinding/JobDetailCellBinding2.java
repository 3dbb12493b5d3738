package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

/**
 * Binding that shows a JobDetailCellModel's text and applies its visibility to the whole cell
 * container.
 */
public class JobDetailCellBinding2 extends JobDetailCellBindingBase  {

    private static final androidx.databinding.h_2.i_2 NO_INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // detail_text fills slot 2; slots 0 and 1 are the container and the header view, cast by
        // index in the private constructor.
        VIEW_ID_MAP.put(R.id.detail_text, 2);
    }

    private final FrameLayout cellContainer;

    /**
     * Bits: 0x1 jobDetailCell changed, 0x2 full refresh from u().
     */
    private long dirtyFlags;

    public JobDetailCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.h_2.x(bindingComponent, root, 3, NO_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean J(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 must match the one setJobDetailCell passes to notifyPropertyChanged.
        if (38 == variableId) {
            setJobDetailCell((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobDetailCell(JobDetailCellModel jobDetailCell) {
        this.jobDetailCell = jobDetailCell;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.C();
    }

    @Override
    protected void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int header1 = 0;
        String contextHeader0 = null;
        JobDetailCellModel jobDetailCell = this.jobDetailCell;


        // With a null jobDetailCell, header1 stays 0 (View.VISIBLE) and the text stays null, so
        // the cell stays shown with no text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (jobDetailCell != null) {
                    // read jobDetailCell.text1
                    contextHeader0 = jobDetailCell.getText1();
                    // read jobDetailCell.visible
                    header1 = jobDetailCell.getVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getVisible() goes straight to setVisibility, so it must be one of the View constants
            // 0, 4 or 8.
            this.cellContainer.setVisibility(header1);
            TextViewBindingAdapter.c(this.headerView, contextHeader0);
        }
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
            C();
    }

    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to react to.
        return false;
    }

    private JobDetailCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.cellContainer = (android.widget.FrameLayout) bindings[0];
        this.cellContainer.setTag(null);
        this.headerView.setTag(null);
        I(root);
        u();
    }

}
