/*
 * Describes one item of an Epoxy list that inflates the job-list contribution recommend layout and
 * binds two data binding variables into it, an int index and a JobListContributionViewModel.
 * Callers configure it through chained setters, each of which calls onMutation before storing a
 * value, and then add it to a controller, which records its state for validation. On bind it
 * pushes both variables into the layout, or only the changed ones when the view's previous model
 * is given, and then notifies any bound, unbound and visibility listeners that are set.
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
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public class JobListContributionRecommendViewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, JobListContributionRecommendViewBindingModelBuilder {
  /**
   * Optional callbacks; each one is simply skipped when it is null at the moment its event fires.
   */
  private OnModelBoundListener<JobListContributionRecommendViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;
  private OnModelVisibilityStateChangedListener onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener onModelVisibilityChangedListener;
  /**
   * Written into the layout as is, and compared by exact value in equals and hashCode.
   */
  private int index;
  /**
   * Written into the layout; equals and hashCode look only at whether it is null.
   */
  private JobListContributionViewModel viewModel;

  // 24 and 74 are the binding variable ids of "index" and "viewModel" in the layout.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBindingBinding) {
    // setVariable returns false when the layout declares no variable with that id, so a layout
    // that does not match fails at bind with an IllegalStateException.
    if (!dataBindingBinding.setVariable(24, index)) {
      throw new IllegalStateException("The attribute index was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBindingBinding.setVariable(74, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Rebinds against the model that last filled this view and writes only what changed: index when
   * its value differs, and viewModel only when one side is null and the other is not, the same
   * test equals applies.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBindingBinding, EpoxyModel previousModel) {
    // A null previous model also fails instanceof, so the full bind runs, setting both variables
    // with the missing-variable checks.
    if (!(previousModel instanceof JobListContributionRecommendViewBindingModel)) {
      setDataBindingVariables(dataBindingBinding);
      return;
    }
    JobListContributionRecommendViewBindingModel that = (JobListContributionRecommendViewBindingModel) previousModel;
    if (this.index != that.index) {
      dataBindingBinding.setVariable(24, this.index);
    }
    if ((this.viewModel == null) != (that.viewModel == null)) {
      dataBindingBinding.setVariable(74, this.viewModel);
    }
  }

  /**
   * The listener is told only after the base unbind has run.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener l = this.onModelUnboundListener;
    if (l != null) {
      l.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model during bind is
   * caught by the validation that follows.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener<JobListContributionRecommendViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> l = this.onModelBoundListener;
    if (l != null) {
      l.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if a setter ran after the model was added to a controller and before this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this type, so id calls chain with the other setters.
   */
  @Override
  public JobListContributionRecommendViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobListContributionRecommendViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The base add must come first; addWithDebugValidation then records the state that the later
   * validateStateHasNotChangedSinceAdded calls compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the assignment, so a change to a model that is already added is
   * reported before any field is altered.
   */
  @Override
  public JobListContributionRecommendViewBindingModel index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  @Override
  public JobListContributionRecommendViewBindingModel onBind(OnModelBoundListener<JobListContributionRecommendViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  /**
   * The listener is called before the base handler, with this model and the holder moved to the
   * front of its arguments.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityChangedListener l = this.onModelVisibilityChangedListener;
    if (l != null) {
      l.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  /**
   * Same order as onVisibilityChanged: the listener first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener l = this.onModelVisibilityStateChangedListener;
    if (l != null) {
      l.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public JobListContributionRecommendViewBindingModel viewModel(JobListContributionViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_job_list_contribution_recommend_view;
  }

  /**
   * Listeners and viewModel count only by presence, so two models with index 3 and different
   * non-null view models are equal; index must match exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobListContributionRecommendViewBindingModel)) return false;
    if (!super.equals(o)) return false;
    JobListContributionRecommendViewBindingModel that = (JobListContributionRecommendViewBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (index != that.index) return false;
    if ((viewModel == null) != (that.viewModel == null)) return false;
    return true;
  }

  /**
   * Mirrors equals: each listener and viewModel adds 1 if set and 0 if not, and index adds its
   * value, with int overflow wrapping. Example: base hash h, no listeners, index 2, viewModel set
   * gives h·31^6 + 63.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + index;
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints only index and viewModel, then appends the base class's own text.
   */
  @Override
  public String toString() {
    return "JobListContributionRecommendViewBindingModel_{"
        + "index=" + index
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
