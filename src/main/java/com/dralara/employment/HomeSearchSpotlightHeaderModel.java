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
 * Row model for the header of the spotlight section. Without data fields, its equality and hash
 * come from the superclass and from listener presence alone.
 */
public class HomeSearchSpotlightHeaderModel extends DataBindingEpoxyModel implements GeneratedModel, HomeSearchSpotlightHeaderViewBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  protected void T0(ViewDataBinding binding, 
      EpoxyModel previousModel) {
    // Diffing needs a previous model of this exact type. Anything else gets a full bind through
    // S0.
    if (!(previousModel instanceof HomeSearchSpotlightHeaderModel)) {
      S0(binding);
      return;
    }
    // No fields exist to compare, so a same-type previous model triggers no rebinding.
    HomeSearchSpotlightHeaderModel that = (HomeSearchSpotlightHeaderModel) previousModel;
  }

  @Override
  public void C0(Object object) {
    V0((DataBindingHolder) object);
  }

  @Override
  public void V0(DataBindingHolder holder) {
    // The unbound listener is called only after the superclass unbind returns.
    super.V0(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void dispatchBound(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Placed after the bound listener, so anything that listener changes on the model precedes
    // this call.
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
    // The superclass sees the visibility state only after the listener has been called.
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
  public HomeSearchSpotlightHeaderModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public HomeSearchSpotlightHeaderModel id(CharSequence key) {
    super.o0(key);
    return this;
  }

  @Override
  public void a0(EpoxyController controller) {
    super.a0(controller);
    // The order stays superclass a0 first, then b0, with one controller.
    b0(controller);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_home_search_spotlight_header_view;
  }

  @Override
  public String toString() {
    return "HomeSearchSpotlightHeaderViewBindingModel_{}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchSpotlightHeaderModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchSpotlightHeaderModel that = (HomeSearchSpotlightHeaderModel) o;
    // Listeners count only by being set or not, so two different non-null listeners leave the
    // models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // 1 for a set listener and 0 otherwise, which keeps the hash in step with equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    return result;
  }
}
