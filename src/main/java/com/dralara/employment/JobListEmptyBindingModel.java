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

public class JobListEmptyBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        JobListEmptyBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;

  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      final int position) {
    D0("The model was changed between being added to the controller and being bound.", position);
  }

  // Untyped pre-bind entry point; forwards to handlePreBind.
  @Override
  public void T(EpoxyViewHolder holder, Object dataBinding, int position) {
    handlePreBind(holder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  /**
   * Empty because this model writes no variables into the job_list_empty layout.
   */
  @Override
  protected void S0(ViewDataBinding dataBinding) {
  }

  /**
   * A previous model of another type takes the full S0 path. A previous model of this type needs
   * nothing written again, because this model passes no variables to its layout.
   */
  @Override
  protected void T0(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof JobListEmptyBindingModel)) {
      S0(dataBinding);
      return;
    }
    JobListEmptyBindingModel that = (JobListEmptyBindingModel) previousModel;

  }

  /**
   * The bound listener runs before D0, which gets the message about a change during the bind call.
   */
  public void handleBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    if (boundListener != null) {
      boundListener.a(this, dataBinding, position);
    }
    D0("The model was changed during the bind call.", position);
  }

  // Untyped post-bind entry point; forwards to handleBind.
  @Override
  public void s(Object dataBinding, int position) {
    handleBind((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  /**
   * The superclass unbind runs first, so the unbound listener is called after it.
   */
  @Override
  public void V0(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.V0(dataBinding);
    if (unboundListener != null) {
      unboundListener.a(this, dataBinding);
    }
  }

  // Untyped unbind entry point; forwards to V0.
  @Override
  public void C0(Object dataBinding) {
    V0((DataBindingEpoxyModel.DataBindingHolder) dataBinding);
  }

  @Override
  public JobListEmptyBindingModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public JobListEmptyBindingModel id(CharSequence key) {
    super.o0(key);
    return this;
  }

  @Override
  public void a0(EpoxyController controller) {
    super.a0(controller);
    b0(controller);
  }

  /**
   * The visibility listener is told before the superclass handler runs.
   */
  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    if (visibilityListener != null) {
      visibilityListener.a(this, mybinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.L0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, mybinding);
  }

  // Untyped visibility entry point; forwards to visibilityChanged.
  @Override
  public void w0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object mybinding) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  /**
   * The state listener is told before the superclass handler runs.
   */
  public void visibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, mybinding, visibilityState);
    }
    super.M0(visibilityState, mybinding);
  }

  // Untyped visibility state entry point; forwards to visibilityStateChanged.
  @Override
  public void x0(int visibilityState, Object mybinding) {
    visibilityStateChanged(visibilityState, (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_job_list_empty;
  }

  /**
   * Listeners count only by whether they are set. Two models that hold different listener
   * instances are therefore equal, and everything else is left to super.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JobListEmptyBindingModel)) return false;
    if (!super.equals(o)) return false;
    JobListEmptyBindingModel that = (JobListEmptyBindingModel) o;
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
   * Each listener adds 1 when set and 0 when not, which matches equals, since equals looks only at
   * whether each listener is set. With only boundListener set and a super hash of h, the result is
   * h*31^4 + 31^3 = 923521*h + 29791, which wraps on int overflow.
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

  @Override
  public String toString() {
    return "JobListEmptyBindingModel_{"
        + "}"
        + super.toString();
  }
}
