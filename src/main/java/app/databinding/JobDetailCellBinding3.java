/*
 * Abstract binding base that keeps the root ConstraintLayout and a FrameLayout container and
 * leaves storing and binding the protected cellModel to a subclass through setCellModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellBinding3 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    /**
     * Protected so the subclass setter and its executeBindings() read the same model.
     */
    protected JobDetailCellModel cellModel;

    protected JobDetailCellBinding3(
            Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
    }

    public abstract void setCellModel(JobDetailCellModel cellModel);
}
