/*
 * Binds a job-detail report movie cell: the root FrameLayout plus four id'd views (layout,
 * thumbnail, caption, web view) are mapped into slots and passed to JobDetailCellBindingBase4. The
 * cell model is the only bound variable, and it drives only the root frame's visibility.
 * setCellModel or invalidateAll sets a dirty bit and requests a rebind; executeBindings then
 * copies the model's visible value onto the frame.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class ViewJobDetailReportMovieBinding extends JobDetailCellBindingBase4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers follow this table and slot 0 is left for the root, giving the five slots
        // mapped in the public constructor.
        VIEWS_WITH_IDS.put(R.id.report_movie_layout, 1);
        VIEWS_WITH_IDS.put(R.id.report_movie_thumbnail, 2);
        VIEWS_WITH_IDS.put(R.id.report_movie_caption, 3);
        VIEWS_WITH_IDS.put(R.id.report_movie_web_view, 4);
    }

    private long dirtyFlags;

    public ViewJobDetailReportMovieBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewJobDetailReportMovieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (FrameLayout) bindings[0],
                (CommonMultiLanguageTextView) bindings[3],
                (AppCompatImageView) bindings[2],
                (WebView) bindings[4]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is the only variable accepted; any other id returns false so the caller knows
        // nothing was set.
        if (38 == variableId) {
            setCellModel((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCellModel(@Nullable JobDetailCellModel CellModel) {
        this.cellModel = CellModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JobDetailCellModel cellModel = this.cellModel;

        // Mask 0x3 joins the setCellModel bit 0x1 and the invalidateAll bit 0x2. The value goes
        // straight to setVisibility, so with a null model it is 0, which is View.VISIBLE.
        int visible = ((dirtyFlags & 0x3L) != 0L) && (cellModel != null) ? cellModel.getVisible() : 0;

        if ((dirtyFlags & 0x3L) != 0L) {
            this.frameLayout.setVisibility(visible);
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
            // Replaces the flags with 0x2 instead of adding to them; the constructor's -1 is
            // overwritten here, and 0x2 still passes the 0x3 mask so a full rebind updates the
            // frame.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }
}
