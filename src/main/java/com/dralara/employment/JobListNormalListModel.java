/*
 * An Epoxy data-binding model that binds a JobListDetailProperty and an
 * OnSpannedLinkClickedListener for tag links into the epoxy_job_list_normal_list layout. Each
 * field setter calls onMutation, stores the value and returns the model. Epoxy calls handlePreBind
 * to validate, then setDataBindingVariables, either in full or diffed against a previous model of
 * the same class, then handlePostBind to notify a typed bound listener and validate again. equals
 * and hashCode use the detail property by value and every listener, including the tag listener,
 * only by whether it is set, and these results drive Epoxy's diffing.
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
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener;

import joblist2.JobListDetailProperty;

public class JobListNormalListModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        JobListNormalListBindingModelBuilder {
  /**
   * Typed, so the listener receives this model class and the data-binding holder without casts.
   */
  private OnModelBoundListener<JobListNormalListModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
  private OnModelVisibilityChangedListener visibilityChangedListener;
  /**
   * Compared through its own equals, both when diffing in setDataBindingVariables and in equals
   * and hashCode.
   */
  private JobListDetailProperty jobListDetailProperty;
  /**
   * Written to the layout as a data variable. For diffing and equality only whether it is null
   * matters.
   */
  private OnSpannedLinkClickedListener tagClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout has no variable with this id. The exception makes the
    // mismatch fail at the first full bind.
    if  (!dataBinding.setVariable(33, this.jobListDetailProperty)) {
      throw new IllegalStateException("The attribute jobListDetailProperty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if  (!dataBinding.setVariable(67, this.tagClickListener)) {
      throw new IllegalStateException("The attribute tagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
      public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // The holder arrives as Object and is cast before the pre-bind validation.
    onBoundWithPayloads(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to diff against, so both variables are
    // set through setDataBindingVariables.
    if (!(previousModel instanceof JobListNormalListModel)) {
      // Also covers the first bind, when Epoxy has no previous model.
      setDataBindingVariables(binding);
      return;
    }
    JobListNormalListModel that = (JobListNormalListModel) previousModel;
    JobListDetailProperty tmpJobListDetailProperty  = this.jobListDetailProperty;
    JobListDetailProperty _jobListDetailPropertyOriginPojoValue = that.jobListDetailProperty;
    // True exactly when the properties differ. For example, equal non-null properties skip the
    // write, null against null skips it, and a non-null property replacing null writes it.
    boolean jobListDetailPropertyDataBindingValueEquals = (tmpJobListDetailProperty != null ?
       !tmpJobListDetailProperty.equals(_jobListDetailPropertyOriginPojoValue) : _jobListDetailPropertyOriginPojoValue != null);
    if  (jobListDetailPropertyDataBindingValueEquals) {
      // Both ids in this method must stay the same as those in setDataBindingVariables, or a diffed bind and a full
      // bind would write different variables.
      binding.setVariable(33, this.jobListDetailProperty);
    }
    OnSpannedLinkClickedListener tmpTagClickListener  = this.tagClickListener;
    OnSpannedLinkClickedListener _tagClickListenerOriginPojoValue = that.tagClickListener;
    // Only a change between null and non-null triggers a rebind. Replacing one non-null listener
    // with another leaves the earlier one on the binding until a full bind through setDataBindingVariables.
    boolean tagClickListenerDataBindingValueEquals = (tmpTagClickListener != null && _tagClickListenerOriginPojoValue == null) || (tmpTagClickListener == null && _tagClickListenerOriginPojoValue != null);
    if  (tagClickListenerDataBindingValueEquals) {
      binding.setVariable(67, tmpTagClickListener);
    }
  }

  @Override
      public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base class unbinds before the listener is told.
    super.unbind(dataBinding);
    OnModelUnboundListener  listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, dataBinding);
    }
  }

  public void onBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // Runs after the variables are written, because handlePostBind calls it.
    OnModelBoundListener<JobListNormalListModel, DataBindingEpoxyModel.DataBindingHolder> listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, dataBinding, position);
    }
    // the model must not change while it is being bound
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onBoundWithPayloads(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // Catches changes made to the model between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
	public JobListNormalListModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
	public JobListNormalListModel id(CharSequence key) {
    // String ids are turned into the numeric id by the base class.
    super.id(key);
    return this;
  }

  @Override
      public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the model's state at add time, so the later validation calls can detect mutation.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both data variables, or setDataBindingVariables throws.
    return R.layout.epoxy_job_list_normal_list;
  }

  @Override
  public JobListNormalListModel jobListDetailProperty(JobListDetailProperty jobListDetailProperty) {
    // onMutation runs before the write, so a change made after the model was added is reported. A
    // null property is stored and later bound as null.
    onMutation();
    this.jobListDetailProperty = jobListDetailProperty;
    return this;
  }

    @Override
  public JobListNormalListModel onBind(
      OnModelBoundListener<JobListNormalListModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // Setting a listener changes equals and hashCode, because its presence is compared.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      // Called only when a visibility listener is set. The model and holder are passed with the
      // measurements.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is notified before super.onVisibilityChanged runs. The same order is kept in
    // onVisibilityStateChanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The base class is updated after the optional listener has run.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public JobListNormalListModel spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    // Unlike the field setters, this makes no onMutation() call first. It passes the callback to super.spanSizeOverride
    // and returns this for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public JobListNormalListModel tagClickListener(OnSpannedLinkClickedListener tagClickListener) {
    // As in every field setter, onMutation() comes before the field write.
    onMutation();
    this.tagClickListener = tagClickListener;
    return this;
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Casts the holder and runs the bound listener and post-bind validation.
    onBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JobListNormalListModel)) {
      return false;
    }
    // Base model fields are compared first, and then this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    JobListNormalListModel that = (JobListNormalListModel) o;
    // Only null versus non-null is compared for each listener, so two models holding different
    // bound listeners are still equal.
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
    JobListDetailProperty _jobListDetailProperty = this.jobListDetailProperty;
    JobListDetailProperty _otherJobListDetailProperty = that.jobListDetailProperty;

        // Null-safe: two null properties are equal, and one null and one non-null property are
        // not.
        if (_jobListDetailProperty != null ? !_jobListDetailProperty.equals(_otherJobListDetailProperty) : _otherJobListDetailProperty != null) {
              return false;
    }
    // Compared by presence only, as in setDataBindingVariables and hashCode. A model holding a different tag listener
    // still equals this one.
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With every field null, the result is super.hashCode() times 31 to the sixth power, which is
    // 887503681, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (jobListDetailProperty != null ? jobListDetailProperty.hashCode() : 0);
    // Adds 1 when a tag listener is set, which matches the presence check in equals.
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the detail property and the tag listener followed by the base model's string.
    return "JobListNormalListBindingModel_{"
        + "jobListDetailProperty=" + jobListDetailProperty
        + ", tagClickListener=" + tagClickListener
        + "}"
        + super.toString();
  }
}
