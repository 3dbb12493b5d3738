/*
 * Abstract holder for a title and a subtitle text view, whose cellModel a concrete subclass sets
 * through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding23 extends ViewDataBinding {

    /**
     * The field is protected and has no getter here, so only subclasses read the stored model.
     */
    protected JobDetailCellModel cellModel;
    public final CommonMultiLanguageTextView subtitleView;
    public final CommonMultiLanguageTextView titleView;

    protected JobDetailCellBinding23(Object obj, View view, int i, CommonMultiLanguageTextView titleView, CommonMultiLanguageTextView subtitleView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setCellModel(JobDetailCellModel jobDetailCellModel);
}
