/*
 * Epoxy model that feeds five data-binding variables, showUpperTag, showBottomPadding, viewModel,
 * index and onTagClickListener, into the epoxy_job_list_contribution_view layout. Each setter
 * calls onMutation, stores its value and returns this for chaining. addTo adds the model to a
 * controller and registers it, so handlePreBind and handlePostBind can check that it was not
 * changed afterwards. When a recycled view is rebound, only variables that differ from the
 * previous model are set again. The two Booleans compare by value and index by number, while
 * viewModel and every listener count only as null or non-null in the rebind diff, equals and
 * hashCode.
 */
package com.dralara.employment;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public class JobListContributionViewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, JobListContributionViewBindingModelBuilder {
  private OnModelBoundListener<JobListContributionViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;

  private OnModelVisibilityChangedListener visibilityChangedListener;

  /**
   * Boxed, so null is a third state: equals, hashCode and the rebind diff treat null and
   * Boolean.FALSE as different, and the full bind passes null on to the layout as it is.
   */
  private Boolean showUpperTag;

  private Boolean showBottomPadding;

  /**
   * Tracked only by null-ness, so handing a different non-null view model to an otherwise equal
   * model neither breaks equality nor sets the variable again on a partial rebind.
   */
  private JobListContributionViewModel viewModel;

  /**
   * Defaults to 0 when index() is never called. It is compared by value, autoboxed when passed to
   * setVariable, and added directly into hashCode.
   */
  private int index;

  /**
   * Like viewModel, only its null-ness affects equality and rebinding.
   */
  private RecommendContributionUpperTagView.OnUpperTagListener onTagClickListener;

  /**
   * The parent unbind runs first; the unbound listener, when set, is then given this model and the
   * holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Full bind of all five variables in the order listed. A false return from setVariable, meaning
   * the layout has no data variable for that key, throws IllegalStateException, and variables set
   * before the failing one stay set on the binding.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.showUpperTag, showUpperTag)) {
      throw new IllegalStateException("The attribute showUpperTag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.showBottomPadding, showBottomPadding)) {
      throw new IllegalStateException("The attribute showBottomPadding was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.index, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onTagClickListener, onTagClickListener)) {
      throw new IllegalStateException("The attribute onTagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind against the model previously bound to this view; any other model class falls
   * back to the full bind. Example: previous index 2 and showUpperTag TRUE, new index 3 and
   * showUpperTag TRUE, with everything else unchanged, sets only index to 3. Return values of
   * setVariable are not checked here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof JobListContributionViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    JobListContributionViewBindingModel that = (JobListContributionViewBindingModel) previousModel;
    if (showUpperTag != null ? !showUpperTag.equals(that.showUpperTag) : that.showUpperTag != null) {
      dataBinding.setVariable(BR.showUpperTag, showUpperTag);
    }
    if (showBottomPadding != null ? !showBottomPadding.equals(that.showBottomPadding) : that.showBottomPadding != null) {
      dataBinding.setVariable(BR.showBottomPadding, showBottomPadding);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
    if (index != that.index) {
      dataBinding.setVariable(BR.index, index);
    }
    if ((onTagClickListener == null) != (that.onTagClickListener == null)) {
      dataBinding.setVariable(BR.onTagClickListener, onTagClickListener);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is reported as
   * a change during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<JobListContributionViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checked before any variable is set, which catches a setter called between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep this class.
   */
  @Override
  public JobListContributionViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobListContributionViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The model joins the controller first, and addWithDebugValidation then registers it for the
   * checks that handlePreBind and handlePostBind run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  /**
   * onMutation comes before the assignment so Epoxy can detect a change to a model already added
   * to a controller; every setter below follows the same pattern.
   */
  @Override
  public JobListContributionViewBindingModel index(int index) {
    onMutation();
    this.index = index;

    return this;
  }

  @Override
  public JobListContributionViewBindingModel onBind(OnModelBoundListener<JobListContributionViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public JobListContributionViewBindingModel onTagClickListener(RecommendContributionUpperTagView.OnUpperTagListener onTagClickListener) {
    onMutation();
    this.onTagClickListener = onTagClickListener;
    return this;
  }

  /**
   * The listener, if set, receives the visibility fractions and pixel sizes before the parent
   * handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityChangedListener listener = visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public JobListContributionViewBindingModel showBottomPadding(Boolean showBottomPadding) {
    onMutation();
    this.showBottomPadding = showBottomPadding;

    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_job_list_contribution_view;
  }

  @Override
  public JobListContributionViewBindingModel showUpperTag(Boolean showUpperTag) {
    onMutation();
    this.showUpperTag = showUpperTag;

    return this;
  }

  @Override
  public JobListContributionViewBindingModel viewModel(JobListContributionViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;

    return this;
  }

  /**
   * Lists this class's five bound fields, then appends the parent's own string.
   */
  @Override
  public String toString() {
    return "JobListContributionViewBindingModel_{"
        + "showUpperTag=" + showUpperTag
        + ", showBottomPadding=" + showBottomPadding
        + ", viewModel=" + viewModel
        + ", index=" + index
        + ", onTagClickListener=" + onTagClickListener
        + "}"
        + super.toString();
  }

  /**
   * Epoxy's diffing uses this to decide whether the item changed. Parent fields must match, and
   * the Booleans must be equal by value, with null matching only null. index must be identical,
   * while viewModel and the listeners need only agree on being null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JobListContributionViewBindingModel)) return false;
    if (!super.equals(o)) return false;
    JobListContributionViewBindingModel that = (JobListContributionViewBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (showUpperTag != null ? !showUpperTag.equals(that.showUpperTag) : that.showUpperTag != null) {
      return false;
    }
    if (showBottomPadding != null ? !showBottomPadding.equals(that.showBottomPadding) : that.showBottomPadding != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if ((onTagClickListener == null) != (that.onTagClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals, with a multiply by 31 at each step and int wraparound. index is added just
   * before the last step, so two models that differ only by index 1 and 2 get hashes exactly 31
   * apart.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (showUpperTag != null ? showUpperTag.hashCode() : 0);
    result = 31 * result + (showBottomPadding != null ? showBottomPadding.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + index;
    result = 31 * result + (onTagClickListener != null ? 1 : 0);
    return result;
  }
}
