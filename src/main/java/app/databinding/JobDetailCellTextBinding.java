/*
 * Abstract binding for a job detail cell that is a single text view. A subclass passes the view to
 * the constructor and implements setCellModel; mCellModel is the field left for that model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellTextBinding extends ViewDataBinding {

    // views
    public final CommonMultiLanguageTextView textView;

    // variables
    protected JobDetailCellModel mCellModel;

    protected JobDetailCellTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setCellModel(JobDetailCellModel CellModel);
}
