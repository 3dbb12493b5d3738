/*
 * Abstract base for job-detail cell bindings that holds a JobDetailCellModel for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;

// CHECKSTYLE:OFF
public abstract class JobDetailCellBinding12 extends androidx.databinding.ViewDataBinding {

  /**
   * It starts as null, and no setter is declared here.
   */
  protected JobDetailCellModel cellModel;

  protected JobDetailCellBinding12(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
  }

}
// CHECKSTYLE:ON
