/*
 * Abstract data binding base for a job-detail cell that holds a ConstraintLayout and two
 * multi-language text views, each assigned once in the constructor after ViewDataBinding is
 * initialised. Subclasses implement setCellModel, while getCellModel returns the protected
 * cellModel field as it stands, so it stays null until a subclass writes the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBindingBase5 extends ViewDataBinding {

    @Nullable
    protected JobDetailCellModel cellModel;

    @NonNull
    public final ConstraintLayout mapView;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final CommonMultiLanguageTextView subText;

    protected JobDetailCellBindingBase5(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mapView, CommonMultiLanguageTextView titleText, CommonMultiLanguageTextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
        this.titleText = titleText;
        this.subText = subText;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel CellModel);

    @Nullable
    public JobDetailCellModel getCellModel() {
        return cellModel;
    }
}
