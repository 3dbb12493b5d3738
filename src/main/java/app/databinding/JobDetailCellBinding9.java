/*
 * Base binding for a job-detail cell with a label, two images, three constraint layouts and two
 * spacers, driven by one JobDetailCellModel. The constructor forwards the shared arguments to
 * ViewDataBinding and stores the eight views; setCellModel is abstract, so the subclass decides
 * how the model reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding9 extends ViewDataBinding {

    // views
    @NonNull
    public final CommonMultiLanguageTextView labelText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CoilImageView mainImage;
    @NonNull
    public final CoilImageView subImage;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final Space topSpacer;
    @NonNull
    public final Space bottomSpacer;

    // variables
    protected JobDetailCellModel mCellModel;

    /**
     * Several parameters share a type (three ConstraintLayouts, two CoilImageViews, two Spaces),
     * so argument order alone decides which view lands in which field; a swapped pair compiles and
     * shows up only on screen.
     */
    protected JobDetailCellBinding9(@Nullable Object bindingComponent,
                                  @NonNull View root,
                                  int localFieldCount,
                                  @NonNull CommonMultiLanguageTextView labelText,
                                  @NonNull ConstraintLayout rootLayout,
                                  @NonNull CoilImageView mainImage,
                                  @NonNull CoilImageView subImage,
                                  @NonNull ConstraintLayout topLayout,
                                  @NonNull ConstraintLayout bottomLayout,
                                  @NonNull Space topSpacer,
                                  @NonNull Space bottomSpacer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.rootLayout = rootLayout;
        this.mainImage = mainImage;
        this.subImage = subImage;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    public abstract void setCellModel(@Nullable JobDetailCellModel item);
}
