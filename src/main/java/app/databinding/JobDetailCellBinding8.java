/*
 * Abstract binding base that holds a titleText view and a protected mCellModel, which concrete
 * layouts fill through setCellModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding8 extends ViewDataBinding {
    protected JobDetailCellModel mCellModel;
    public final CommonMultiLanguageTextView titleText;

    public abstract void setCellModel(JobDetailCellModel jobDetailCellModel);

    /**
     * The int is passed unchanged to ViewDataBinding as the count of observed local fields.
     */
    protected JobDetailCellBinding8(Object obj, View view, int i, CommonMultiLanguageTextView commonMultiLanguageTextView) {
        super(obj, view, i);
        this.titleText = commonMultiLanguageTextView;
    }
}
