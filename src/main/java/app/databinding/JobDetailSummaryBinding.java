/*
 * Abstract binding for a job-detail summary row: a LinearLayout holding two text views, fed by one
 * JobDetailCellModel through the abstract setItem. The constructor only stores the views that a
 * subclass has resolved.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailSummaryBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final CommonMultiLanguageTextView firstTextView;
    public final CommonMultiLanguageTextView secondTextView;
    protected JobDetailCellModel mItem;

    protected JobDetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root
        , CommonMultiLanguageTextView firstTextView
        , CommonMultiLanguageTextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
    public abstract void setItem(JobDetailCellModel item);

    /**
     * Returns whatever a subclass last stored in mItem, or null before that happens.
     */
    public JobDetailCellModel getItem() {
        return mItem;
    }


}
