/*
 * Abstract binding base with no views of its own. It only keeps a JobDetailCellModel, which a
 * subclass stores and binds through setItem().
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailRowBinding2 extends androidx.databinding.ViewDataBinding {

    protected JobDetailCellModel item;

    protected JobDetailRowBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(JobDetailCellModel item);

}
