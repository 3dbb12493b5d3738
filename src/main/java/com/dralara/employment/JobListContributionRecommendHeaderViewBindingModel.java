/*
 * Describes an Epoxy list row that inflates the job list contribution recommend header layout and
 * passes no variables to its data binding. With no content of its own, two instances are equal
 * when the base model matches and the same listeners are set. Bind, unbind and visibility
 * callbacks call the matching listener when one is present. The pre- and post-bind checks reject
 * edits made after the model was added to a controller.
 */
package com.dralara.employment;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class JobListContributionRecommendHeaderViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, JobListContributionRecommendHeaderViewBindingModelBuilder {
  /**
   * Only whether each listener is set reaches equals and hashCode, not which instance it is.
   */
  private OnModelBoundListener<JobListContributionRecommendHeaderViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<JobListContributionRecommendHeaderViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JobListContributionRecommendHeaderViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<JobListContributionRecommendHeaderViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * The layout receives no variables from this model, so the full bind writes nothing and cannot
   * fail.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  /**
   * A previous model of this same type leaves nothing to compare, so the binding is untouched.
   * Other types fall back to the full bind, which is empty here.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> lastModel) {
    if (!(lastModel instanceof JobListContributionRecommendHeaderViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
  }

  /**
   * The unbound listener is informed only after the base class unbind has completed.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Calling the listener before validating means a listener that mutates the model during bind is
   * reported rather than silently accepted.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Guards the window between addTo and bind. A change in base state or listener presence in that
   * window is reported.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public JobListContributionRecommendHeaderViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * CharSequence id overload, returning this for chaining in the same way as id(long).
   */
  @Override
  public JobListContributionRecommendHeaderViewBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * The order matters: the model must be added before addWithDebugValidation captures the state
   * used by the bind checks.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * The listener, when set, runs before the base class visibility handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_job_list_contribution_recommend_header_view;
  }

  /**
   * With no bound values, only base equality and listener presence can make two instances differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JobListContributionRecommendHeaderViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobListContributionRecommendHeaderViewBindingModel that = (JobListContributionRecommendHeaderViewBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals: base hash h, then 1 or 0 per listener. With only visibilityListener set, the
   * result is 923521h + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  /**
   * The empty braces reflect that no values are held, and the base description follows.
   */
  @Override
  public String toString() {
    return "JobListContributionRecommendHeaderViewBindingModel_{"
        + "}"
        + super.toString();
  }
}
