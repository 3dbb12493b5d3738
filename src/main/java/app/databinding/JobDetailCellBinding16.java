/*
 * Abstract base for a job-detail cell binding. It exposes a divider view and a title text view,
 * and keeps a JobDetailCellModel that a subclass stores and binds through setItem().
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding16 extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final CommonMultiLanguageTextView titleText;
    /**
     * Protected so the subclass's setItem() can store the model here. Java starts the field as
     * null.
     */
    protected JobDetailCellModel item;

    protected JobDetailCellBinding16(Object _bindingComponent, View _root, int _localFieldCount,
                                  View divider, CommonMultiLanguageTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setItem(JobDetailCellModel item);

}
