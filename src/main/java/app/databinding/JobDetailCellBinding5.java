/*
 * Abstract data binding base for a job detail cell, made of a ConstraintLayout container, a
 * LinearLayout of details, an icon frame and a title text view. The view references are fixed at
 * construction. The cell model field stays null until a subclass's setCellModel stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding5 extends ViewDataBinding {

    public final ConstraintLayout container;

    public final LinearLayout detailsLayout;

    public final FrameLayout iconFrame;

    public final CommonMultiLanguageTextView titleText;

    protected JobDetailCellModel cellModel;

    protected JobDetailCellBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, LinearLayout detailsLayout, FrameLayout iconFrame,
            CommonMultiLanguageTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailsLayout = detailsLayout;
        this.iconFrame = iconFrame;
        this.titleText = titleText;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel cellModel);

}
