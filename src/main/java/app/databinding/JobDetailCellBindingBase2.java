package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

/**
 * Base binding for view_job_detail_essential_point_border: a divider whose row follows the
 * model's visibility. The model is set by the subclass.
 */
public abstract class JobDetailCellBindingBase2 extends ViewDataBinding {

    public final View divider;

    protected JobDetailCellModel model;

    protected JobDetailCellBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setModel(JobDetailCellModel model);

    public JobDetailCellModel getModel() {
        return model;
    }
}
