/*
 * Abstract data binding base for the job-detail engage section, holding a DiscreteScrollView, a
 * ConstraintLayout, a FrameLayout and a LinearLayout that the constructor assigns after
 * ViewDataBinding gets its component, root and observed-field count. Subclasses implement
 * setEngageModel, while getEngageModel returns the protected engageModel field as it stands, which
 * is null until written.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailEngageModel;
import com.dralara.employment.ui.common.customview.discretescrollview.DiscreteScrollView;

public abstract class JobDetailEngageBinding extends ViewDataBinding {

    @Nullable
    protected JobDetailEngageModel engageModel;

    @NonNull
    public final DiscreteScrollView discreteScrollView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;

    protected JobDetailEngageBinding(
            Object object,
            View view,
            int i,
            DiscreteScrollView discreteScrollView,
            ConstraintLayout constraintLayout,
            FrameLayout frameLayout,
            LinearLayout linearLayout
    ) {
        super(object, view, i);
        this.discreteScrollView = discreteScrollView;
        // The constraintLayout argument becomes the contentLayout field; the other three views
        // keep their parameter names.
        this.contentLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
    }

    public abstract void setEngageModel(@Nullable JobDetailEngageModel EngageModel);

    @Nullable
    public JobDetailEngageModel getEngageModel() {
        return engageModel;
    }
}
