/*
 * Abstract data binding base for a job detail cell layout, exposing its root ConstraintLayout and
 * icon view and holding a JobDetailCellModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellBinding11 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    protected JobDetailCellModel cellModel;

    protected JobDetailCellBinding11(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
    }

    /**
     * This is the only setter declared here, and a concrete subclass implements it, so callers set
     * the model through this method rather than through the protected field.
     */
    public abstract void setCellModel(JobDetailCellModel cellModel);
}
