/*
 * Abstract binding for a job-detail cell made of a top view, a relative-layout root, a label text,
 * an image view and left and right dividers, all handed in ready-made by a subclass through the
 * constructor. The cell model reaches it only through the abstract setCellModel, and this class
 * applies nothing to the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Holds the views of a labelled cell with a imgImageView and two side dividers. mCellModel has no
 * getter here, so subclasses read the field directly.
 */
public abstract class JobDetailCellWithThumbBinding extends ViewDataBinding {

    @NonNull
    public final View topView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CommonMultiLanguageTextView labelText;
    @NonNull
    public final CoilImageView imgImageView;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;
    @Nullable
    protected JobDetailCellModel mCellModel;

    protected JobDetailCellWithThumbBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
            , final View topView, final RelativeLayout rootLayout, final CommonMultiLanguageTextView labelText, final CoilImageView imgImageView, final View leftDivider, final View rightDivider
    ) {
        // The superclass is set up first. After that the six view fields are assigned once and,
        // being final, are never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.imgImageView = imgImageView;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel cellModel);
}
