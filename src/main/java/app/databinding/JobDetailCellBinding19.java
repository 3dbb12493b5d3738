/*
 * Abstract binding for a job detail cell that exposes a container, a title text view and an image
 * view, plus a slot for a JobDetailCellModel. Subclasses supply the views through the protected
 * constructor and implement setModel.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellBinding19 extends androidx.databinding.ViewDataBinding { 

    public final android.widget.LinearLayout container;
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title;
    public final com.dralara.employment.ui.common.customview.CoilImageView icon;

    /**
     * Holds the cell model for subclasses; this class declares the field but never reads or writes
     * it.
     */
    protected JobDetailCellModel mModel;

    protected JobDetailCellBinding19(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView title
        , com.dralara.employment.ui.common.customview.CoilImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
        this.icon = icon;
    }

    /**
     * Left abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setModel(JobDetailCellModel model);

}
