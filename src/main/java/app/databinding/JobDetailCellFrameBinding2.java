/*
 * Abstract binding for a job-detail cell that exposes a frame container and a linear container
 * from its layout. Subclasses supply setCellModel for the stored model; no getter is declared
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

public abstract class JobDetailCellFrameBinding2 extends androidx.databinding.ViewDataBinding {

    // variables
    protected JobDetailCellModel cellModel;
    // views
    public final FrameLayout frameContainer;
    public final LinearLayout linearContainer;

    protected JobDetailCellFrameBinding2(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frameContainer
        , LinearLayout linearContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        // Both containers are passed in by the subclass constructor, which finds them in the
        // inflated layout.
        this.linearContainer = linearContainer;
    }

    public abstract void setCellModel(JobDetailCellModel CellModel);

}
