/*
 * Shows a special job-list entry as an Epoxy model that binds a JobListDetailProperty and a
 * CustomCompanyDetailView.OnSpannedLinkClickedListener into the epoxy_job_list_special layout.
 * Values are set through chainable setters guarded by onMutation. Once addTo has registered the
 * model with a controller, its hash is checked again before and after each bind. On rebinding,
 * only variables that differ from the previous model of the same type are written. equals and
 * hashCode compare the property by value and every listener by presence, which decides whether
 * Epoxy treats two builds as the same row.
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

/**
 * Instances are meant to be configured, added to one controller and then left unchanged; the
 * validation calls enforce that at bind time.
 */
public class JobListSpecialBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, JobListSpecialBindingModelBuilder {
  /**
   * Optional lifecycle callbacks; each is invoked only when non-null.
   */
  private OnModelBoundListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * The detail data shown by the layout; its equals and hashCode decide whether a rebuilt model
   * counts as changed.
   */
  private JobListDetailProperty jobListDetailProperty_ObservableField;

  /**
   * Listener handed to the layout's tagClickListener variable; only whether it is null matters for
   * equality.
   */
  private CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener_ObservableField;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws if the layout has no jobListDetailProperty variable, since setVariable reports an
    // unknown BR id by returning false.
    if (!binding.setVariable(BR.jobListDetailProperty, jobListDetailProperty_ObservableField)) {
      throw new IllegalStateException("The attribute jobListDetailProperty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.tagClickListener, tagClickListener_ObservableField)) {
      throw new IllegalStateException("The attribute tagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Any other previous model type, or none, leads to a full write of both variables.
    if (!(previousModel instanceof JobListSpecialBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JobListSpecialBindingModel that = (JobListSpecialBindingModel) previousModel;
    // Writes the property only when it differs by equals or by nullness from the previous model's
    // value.
    if (jobListDetailProperty_ObservableField != null ? !jobListDetailProperty_ObservableField.equals(that.jobListDetailProperty_ObservableField) : that.jobListDetailProperty_ObservableField != null) {
      binding.setVariable(BR.jobListDetailProperty, jobListDetailProperty_ObservableField);
    }
    // The listener is re-sent only when it changes between null and non-null; this path does not
    // compare two different non-null listeners.
    if((tagClickListener_ObservableField == null) != (that.tagClickListener_ObservableField == null)) {
      binding.setVariable(BR.tagClickListener, tagClickListener_ObservableField);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Unbinds through the base class before telling the optional listener.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Checked after the callback, so a mutation made inside onModelBound is reported for this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHolder,
                            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Throws if the model's hash no longer matches the one recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  @Override
  public JobListSpecialBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobListSpecialBindingModel id(CharSequence hash) {
    super.id(hash);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash after super.addTo has added the model; the pre- and post-bind checks depend
    // on this value.
    addWithDebugValidation(controller);

  }

  @Override
  public JobListSpecialBindingModel jobListDetailProperty(JobListDetailProperty jobListDetailProperty) {
    // onMutation runs first so a model already in a controller is rejected before the field is
    // overwritten.
    onMutation();
    this.jobListDetailProperty_ObservableField = jobListDetailProperty;
    return this;
  }

  @Override
  public JobListSpecialBindingModel onBind(OnModelBoundListener<JobListSpecialBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                  DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      // Notifies the caller first, then lets the base model process the visibility change.
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public JobListSpecialBindingModel tagClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener) {
    onMutation();
    this.tagClickListener_ObservableField = tagClickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_job_list_special;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof JobListSpecialBindingModel)) return false;
    // Returns false early when the base fields such as the id and layout differ; the remaining
    // checks cover this model's own fields.
    if (!super.equals(o)) return false;
    JobListSpecialBindingModel that = (JobListSpecialBindingModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if (jobListDetailProperty_ObservableField != null ? !jobListDetailProperty_ObservableField.equals(that.jobListDetailProperty_ObservableField) : that.jobListDetailProperty_ObservableField != null) {
      return false;
    }
    // Listener identity is ignored, so rebuilding with a new listener object does not make two
    // models unequal.
    if ((tagClickListener_ObservableField == null) != (that.tagClickListener_ObservableField == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Same order as equals; a set listener contributes 1. With super.hashCode() 0, only onBind set
    // and a null property, the steps give 1, 31, 961, 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (jobListDetailProperty_ObservableField != null ? jobListDetailProperty_ObservableField.hashCode() : 0);
    result = 31 * result + (tagClickListener_ObservableField != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the property and tag listener before the base model's description.
    return "JobListSpecialBindingModel_{"
        + "jobListDetailProperty=" + jobListDetailProperty_ObservableField
        + ", tagClickListener=" + tagClickListener_ObservableField
        + "}" + super.toString();
  }
}
