package com.dralara.employment;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

// @formatter:off
public class JobListNormalEmptyModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, JobListNormalEmptyBindingModelBuilder {
  /**
   * This model binds no data variables. Beyond the superclass, only whether these listeners are
   * set adds to equals and hashCode.
   */
  private OnModelBoundListener<JobListNormalEmptyModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<JobListNormalEmptyModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JobListNormalEmptyModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<JobListNormalEmptyModel, DataBindingHolder> visibilityListener;

  @Override
  public void a0(EpoxyController epoxyController) {
    super.a0(epoxyController);
    b0(epoxyController);
  }

  /**
   * Narrows the return type so id calls can be chained.
   */
  @Override
  public JobListNormalEmptyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobListNormalEmptyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The unbound listener is told only after the superclass has finished its own V0 step.
   */
  @Override
  public void V0(DataBindingHolder holder) {
    super.V0(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh, DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run before bind, but keep this call to
    // have pre should update logic run correctly.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any change it makes to this model is caught as a
   * change during bind.
   */
  @Override
  public void handlePostBind(DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run after bind, but keep this call to have
    // post should update logic run correctly.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The layout needs no data variables, so a full bind sets nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * With no fields to compare, a previous model of this type needs no rebinding. Any other type
   * takes the full bind, which also sets nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof JobListNormalEmptyModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JobListNormalEmptyModel that = (JobListNormalEmptyModel) previousModel;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    OnModelVisibilityChangedListener<JobListNormalEmptyModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int state,
      DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<JobListNormalEmptyModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, state);
    }
    super.onVisibilityStateChanged(state, holder);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_job_list_normal_empty;
  }

  /**
   * Hands the callback to the superclass and returns this type so the call can be chained.
   */
  @Override
  public JobListNormalEmptyModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobListNormalEmptyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobListNormalEmptyModel that = (JobListNormalEmptyModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    return (visibilityListener == null) == (that.visibilityListener == null);
  }

  @Override
  public int hashCode() {
    // With a superclass hash of h and no listeners set, the result is h * 31^4, so h = 1 gives
    // 923521.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobListNormalEmptyBindingModel_{"
        + "}"
        + super.toString();
  }
}
// @formatter:on
