/*
 * Binds one new-arrival job row to its data-binding layout through Epoxy, passing a
 * JobListDetailProperty and a tag-link listener under fixed variable ids. The builder setters
 * store values after onMutation, and the full or diff-based setDataBindingVariables writes them
 * into the layout. handleBind then runs the listener given to onBind before checking again that
 * the model was not changed. equals and hashCode use the property's own equality but only the
 * presence of each listener, so together they decide when Epoxy sees the row as changed.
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
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import joblist2.JobListDetailProperty;

public class JobListNewArrivalBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        JobListNewArrivalBindingModelBuilder {
  /**
   * Typed to this model and holder, so the onBind callback receives them without casts.
   */
  private OnModelBoundListener<JobListNewArrivalBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;
  /**
   * Passed to the layout under id 33; its own hashCode feeds the model hash.
   */
  private JobListDetailProperty jobListDetailProperty;
  /**
   * Passed to the layout under id 67 as given, with no wrapping; equality checks only whether it
   * is null.
   */
  private CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener;

  /**
   * J must accept every variable, and a false result throws IllegalStateException. Ids 33 and 67
   * must stay paired with the same fields in setDataBindingVariables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The writes happen in this order, so a missing id 33 stops the bind before tagClickListener
    // is set.
    if (!dataBinding.setVariable(33, jobListDetailProperty)) {
      throw new IllegalStateException("The attribute jobListDetailProperty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(67, tagClickListener)) {
      throw new IllegalStateException("The attribute tagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * If the previous model is of another type, setDataBindingVariables writes every variable. If it is of the same type,
   * jobListDetailProperty is written again only when its equals reports a difference. That equals
   * therefore decides whether the view is refreshed.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof JobListNewArrivalBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    JobListNewArrivalBindingModel that = (JobListNewArrivalBindingModel) previousModel;
    // Example: old and new both null write nothing; an old non-null value and a new null write
    // null to id 33.
    if (jobListDetailProperty != null ? !jobListDetailProperty.equals(that.jobListDetailProperty) : that.jobListDetailProperty != null) {
      dataBinding.setVariable(33, jobListDetailProperty);
    }
    // Only a switch between null and set rewrites the listener, so a different non-null listener
    // is not written here.
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      dataBinding.setVariable(67, tagClickListener);
    }
  }

  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      final int position) {
    // Compares the current state with what addWithDebugValidation recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Untyped pre-bind entry point; forwards to handlePreBind.
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
    // The cast assumes the holder is the DataBindingHolder this model's base class creates.
    handlePreBind(holder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  public void handleBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Untyped post-bind entry point; forwards to handleBind.
  @Override
  public void handlePostBind(Object dataBinding, int position) {
    handleBind((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs before the unbound listener is called.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public JobListNewArrivalBindingModel id(long id) {
    // Returns this type so that chained builder calls keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public JobListNewArrivalBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state after adding, which the later validation calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public JobListNewArrivalBindingModel jobListDetailProperty(JobListDetailProperty jobListDetailProperty) {
    // A null property is allowed and reaches the layout as null.
    onMutation();
    this.jobListDetailProperty = jobListDetailProperty;
    return this;
  }

  /**
   * The stored listener is called from handleBind on every bind, before validateStateHasNotChangedSinceAdded. Whether it is set also
   * changes equals and hashCode.
   */
  @Override
  public JobListNewArrivalBindingModel onBind(
      OnModelBoundListener<JobListNewArrivalBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    // The listener runs first, then the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, mybinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, mybinding);
  }

  // Visibility entry point; forwards to visibilityChanged.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  public void visibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    if (visibilityStateListener != null) {
      // The listener runs first, then the base handler.
      visibilityStateListener.onVisibilityStateChanged(this, mybinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, mybinding);
  }

  // Visibility state entry point; forwards to visibilityStateChanged.
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    visibilityStateChanged(visibilityState, (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  @Override
  public JobListNewArrivalBindingModel tagClickListener(
      CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener) {
    // onMutation runs before the write, as in the other setters.
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other layout is set on the model.
    return R.layout.epoxy_job_list_new_arrival;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JobListNewArrivalBindingModel)) return false;
    // super.equals compares the base model's own fields before the fields of this type.
    if (!super.equals(o)) return false;
    JobListNewArrivalBindingModel that = (JobListNewArrivalBindingModel) o;
    // A listener set through onBind makes an otherwise equal model unequal to one without it.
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
    // The property is compared with its own equals, with null equal only to null.
    if (jobListDetailProperty != null ? !jobListDetailProperty.equals(that.jobListDetailProperty) : that.jobListDetailProperty != null) {
      return false;
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1 before the next multiply by 31, matching the presence-only test in
    // equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Example: base hash 0 with only the property set, whose hash is 7, gives 0 after the four
    // listener steps, then 7, then 31*7+0=217 after the tag step.
    result = 31 * result + (jobListDetailProperty != null ? jobListDetailProperty.hashCode() : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each field prints through its own toString, and the base toString follows the closing brace.
    return "JobListNewArrivalBindingModel_{"
        + "jobListDetailProperty=" + jobListDetailProperty
        + ", tagClickListener=" + tagClickListener
        + "}"
        + super.toString();
  }
}
