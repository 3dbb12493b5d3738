/*
 * Abstract data-binding base that keeps the views of a job-detail cell layout and its cell model.
 * Subclasses implement setCellModel, while getCellModel returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.jobdetail.customview.JobDetailIconView;

public abstract class JobDetailCellBindingBase3 extends ViewDataBinding {

    /**
     * Protected so that subclass implementations of setCellModel can store the model here.
     * getCellModel returns it as stored, which is null before any set.
     */
    protected JobDetailCellModel cellModel;

    public final JobDetailIconView iconView;

    public final Flow flowView;

    public final ConstraintLayout constraintLayout;

    public final LinearLayout containerLayout;

    public final CommonMultiLanguageTextView titleView;

    public final CommonMultiLanguageTextView title;

    /**
     * The local field count goes straight to ViewDataBinding. The view arguments become final
     * public fields and come from the subclass's mapped bindings.
     */
    protected JobDetailCellBindingBase3(Object _bindingComponent, View _root, int _localFieldCount
        ,JobDetailIconView iconView ,Flow flowView ,ConstraintLayout constraintLayout ,LinearLayout containerLayout ,CommonMultiLanguageTextView titleView ,CommonMultiLanguageTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.flowView = flowView;
        this.constraintLayout = constraintLayout;
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.title = title;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel CellModel);
    @Nullable
    public JobDetailCellModel getCellModel() {
        return cellModel;
    }
}
