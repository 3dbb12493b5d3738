/*
 * Abstract binding for a job-detail cell with a title view, a body view and a nullable cell model
 * that subclasses bind through setCellModel. getCellModel only returns the stored field, so it
 * stays null until a model has been stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding20 extends ViewDataBinding {

    @NonNull
    public final CommonMultiLanguageTextView titleView;
    @NonNull
    public final CommonMultiLanguageTextView bodyView;
    @Nullable
    protected JobDetailCellModel mCellModel;

    protected JobDetailCellBinding20(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final CommonMultiLanguageTextView titleView, final CommonMultiLanguageTextView bodyView
    ) {
        // The views arrive already inflated and mapped from the subclass; none is created here.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @Nullable
    public JobDetailCellModel getCellModel() {
        return mCellModel;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel cellModel);
}
