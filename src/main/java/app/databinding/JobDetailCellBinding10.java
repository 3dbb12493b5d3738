/*
 * Holds a job-detail cell model and a single auto-link text view. Subclasses supply setCellModel,
 * and getCellModel returns whatever model was stored last, or null if none has been set.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.util.autolink.AutoLinkTextView;

public abstract class JobDetailCellBinding10 extends androidx.databinding.ViewDataBinding {

    // variables
    protected JobDetailCellModel cellModel;
    // views
    public final AutoLinkTextView autoLinkView;

    protected JobDetailCellBinding10(Object bindingComponent, View root, int localFieldCount
        , AutoLinkTextView autoLinkView
    ) {
        super(bindingComponent, root, localFieldCount);
        // The view comes from the subclass, which finds it in the inflated layout.
        this.autoLinkView = autoLinkView;
    }

    public abstract void setCellModel(JobDetailCellModel CellModel);
    public JobDetailCellModel getCellModel() {
        return cellModel;
    }

}
