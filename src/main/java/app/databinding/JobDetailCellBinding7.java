/*
 * Abstract binding that holds five views of a job detail cell, two of them
 * CommonMultiLanguageTextView buttons, plus a JobDetailCellModel that subclasses set through
 * setModel and that getModel reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding7 extends androidx.databinding.ViewDataBinding {

  public final View divider;

  public final FrameLayout frameLayout;

  public final CommonMultiLanguageTextView jobOfferCloseBtn;

  public final CommonMultiLanguageTextView jobOfferSeeNextBtn;

  public final ConstraintLayout rootLayout;

  /**
   * Protected so a subclass's setModel can store the model. It is null until set, and getModel
   * returns it unchanged.
   */
  protected JobDetailCellModel mModel;

  /**
   * Each view is final and must be passed in the declared order. The views are stored after
   * super() runs.
   */
  protected JobDetailCellBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout frameLayout, CommonMultiLanguageTextView jobOfferCloseBtn,
      CommonMultiLanguageTextView jobOfferSeeNextBtn, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.jobOfferCloseBtn = jobOfferCloseBtn;
    this.jobOfferSeeNextBtn = jobOfferSeeNextBtn;
    this.rootLayout = rootLayout;
  }

  public abstract void setModel(JobDetailCellModel model);

  public JobDetailCellModel getModel() {
    return mModel;
  }
}
