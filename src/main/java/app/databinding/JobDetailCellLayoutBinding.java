/*
 * Abstract binding for a job detail cell made of a RelativeLayout container and a nested content
 * binding. A subclass supplies both through the constructor and implements setCellModel to accept
 * the cell's JobDetailCellModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellLayoutBinding extends ViewDataBinding {

    // views
    public final RelativeContentBinding contentView;
    public final RelativeLayout container;

    // variables
    protected JobDetailCellModel mCellModel;

    protected JobDetailCellLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeContentBinding contentView
        , RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.container = container;
    }

    public abstract void setCellModel(JobDetailCellModel CellModel);
}
