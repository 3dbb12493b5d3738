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

/**
 * Row model for the loading layout of the desired-search section. It has no data fields, so
 * equality and hashing depend only on the superclass state and on which listeners are present.
 */
public class HomeSearchDesiredLoadingModel extends DataBindingEpoxyModel implements GeneratedModel, HomeSearchDesiredLoadingViewBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected void T0(ViewDataBinding binding, 
      EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so the binding gets a full
    // bind through S0 instead.
    if (!(previousModel instanceof HomeSearchDesiredLoadingModel)) {
      S0(binding);
      return;
    }
    // With no data fields there is nothing to compare, so a same-type previous model leaves the
    // binding untouched.
    HomeSearchDesiredLoadingModel that = (HomeSearchDesiredLoadingModel) previousModel;
  }

  @Override
  public void C0(Object object) {
    V0((DataBindingHolder) object);
  }

  @Override
  public void V0(DataBindingHolder holder) {
    // The superclass unbind runs first. The unbound listener is notified only after it returns.
    super.V0(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void dispatchBound(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // This runs after the bound listener, so any change the listener makes to the model happens
    // before this call.
    D0("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    dispatchBound((DataBindingHolder) object, position);
  }

  public void dispatchPreBind(
      EpoxyViewHolder modelView, DataBindingHolder holder,
      int position) {
    D0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, Object holder,
      int position) {
    dispatchPreBind(modelView, (DataBindingHolder) holder, position);
  }

  @Override
  public HomeSearchDesiredLoadingModel onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener) {
    // t0 is called before the field is written. Every setter in these models keeps that order.
    t0();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void x0(int visibilityState, Object object) {
    dispatchVisibilityStateChanged(visibilityState, (DataBindingHolder) object);
  }

  public void dispatchVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener fires before the superclass handles the same visibility event.
    super.M0(visibilityState, object);
  }

  @Override
  public void w0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object object) {
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (DataBindingHolder) object);
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.L0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  protected void S0(ViewDataBinding binding) {
  }

  @Override
  public HomeSearchDesiredLoadingModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public HomeSearchDesiredLoadingModel id(CharSequence key) {
    super.o0(key);
    return this;
  }

  @Override
  public void a0(EpoxyController controller) {
    super.a0(controller);
    // The same controller goes to the superclass a0 first and to b0 second.
    b0(controller);
  }

  @Override
  public HomeSearchDesiredLoadingModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.B0(spanSizeOverride);
    return this;
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_home_search_desired_loading_view;
  }

  @Override
  public String toString() {
    // The label differs from the class name. The superclass string follows the empty braces.
    return "HomeSearchDesiredLoadingViewBindingModel_{}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchDesiredLoadingModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchDesiredLoadingModel that = (HomeSearchDesiredLoadingModel) o;
    // Listeners are compared by presence only. Two models holding different non-null listeners are
    // equal, so swapping one listener for another does not count as a change.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching the presence-only equality. Example: with
    // a super hash of 0 and only boundListener set, ((1·31+0)·31+0)·31+0 = 29791.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }
}
