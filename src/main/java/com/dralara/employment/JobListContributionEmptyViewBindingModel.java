/*
 * Describes an Epoxy list row that inflates the job list contribution empty layout and hands no
 * variables to its data binding. Its content is fixed, so equality and hashing depend only on the
 * base model and on which of the four listeners are set. Bind, unbind and visibility callbacks are
 * forwarded to those listeners when present. The pre- and post-bind checks catch changes made
 * after addTo.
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

public class JobListContributionEmptyViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, JobListContributionEmptyViewBindingModelBuilder {
  /**
   * Listener fields affect equals and hashCode only by being set or not.
   */
  private OnModelBoundListener<JobListContributionEmptyViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<JobListContributionEmptyViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JobListContributionEmptyViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<JobListContributionEmptyViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Nothing to write: the layout takes no variables from this model, so there is no
   * missing-variable check either.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  /**
   * If the previous model has the same type, there is nothing to diff, so the method returns
   * without touching the binding. Any other type goes through the full path, which also writes
   * nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> lastModel) {
    if (!(lastModel instanceof JobListContributionEmptyViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener runs first so that any change it makes to the model is caught by the validation
   * that follows.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Compares the current state with the one recorded at addTo. With no bound values, only base
   * class state and listener presence can differ.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public JobListContributionEmptyViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * String id overload. Like id(long), it returns this so the call can be chained.
   */
  @Override
  public JobListContributionEmptyViewBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * The model is added to the controller before the debug validation records the state that the
   * later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * The visibility listener, when set, hears the change before the base handler.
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
    return R.layout.epoxy_job_list_contribution_empty_view;
  }

  /**
   * Two instances differ only through base class fields, or when one has a listener set where the
   * other has none.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JobListContributionEmptyViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobListContributionEmptyViewBindingModel that = (JobListContributionEmptyViewBindingModel) o;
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
   * Each listener adds 1 if set or 0 if not. For a base hash h and no listeners, the result is
   * 923521h, because 31 is applied four times.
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
   * The braces are empty because the model carries no values of its own.
   */
  @Override
  public String toString() {
    return "JobListContributionEmptyViewBindingModel_{"
        + "}"
        + super.toString();
  }
}
