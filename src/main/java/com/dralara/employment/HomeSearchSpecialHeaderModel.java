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
 * Row model for the header of the special section. It has no data fields, so equality and hashing
 * rest on the superclass state and on listener presence.
 */
public class HomeSearchSpecialHeaderModel extends DataBindingEpoxyModel implements GeneratedModel, HomeSearchSpecialHeaderBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected void T0(ViewDataBinding binding, 
      EpoxyModel previousModel) {
    // Without a previous model of this same type there is nothing to diff, so S0 does a full bind.
    if (!(previousModel instanceof HomeSearchSpecialHeaderModel)) {
      S0(binding);
      return;
    }
    // A same-type previous model carries no fields to compare, so nothing is rebound.
    HomeSearchSpecialHeaderModel that = (HomeSearchSpecialHeaderModel) previousModel;
  }

  @Override
  public void C0(Object object) {
    V0((DataBindingHolder) object);
  }

  @Override
  public void V0(DataBindingHolder holder) {
    // The superclass unbind completes before the unbound listener is told.
    super.V0(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void dispatchBound(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Called after the bound listener, so changes made inside that listener come before this call.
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
  public void x0(int visibilityState, Object object) {
    dispatchVisibilityStateChanged(visibilityState, (DataBindingHolder) object);
  }

  public void dispatchVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The visibility state listener is notified ahead of the superclass handling.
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
  public HomeSearchSpecialHeaderModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public HomeSearchSpecialHeaderModel id(CharSequence key) {
    super.o0(key);
    return this;
  }

  @Override
  public void a0(EpoxyController controller) {
    super.a0(controller);
    // a0 on the superclass must come before b0, both with the same controller.
    b0(controller);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_home_search_special_header;
  }

  @Override
  public String toString() {
    return "HomeSearchSpecialHeaderBindingModel_{}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchSpecialHeaderModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchSpecialHeaderModel that = (HomeSearchSpecialHeaderModel) o;
    // Presence-only comparison: replacing one non-null listener with another keeps the models
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Hash terms of 1 or 0 per listener keep hashCode consistent with the presence-only equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }
}
