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
 * Epoxy row model for view_interested_induction. The layout receives no data variables, so binding
 * here only drives the bound, unbound and visibility listeners.
 */
public class ViewInterestedInductionBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, ViewInterestedInductionBindingModelBuilder {
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  @Override
  public void C0(Object view) {
    V0((DataBindingHolder) view);
  }

  /**
   * Empty because no variables are set. If the layout gains a variable, a setVariable call is
   * needed here and in T0, or the variable stays unset.
   */
  @Override
  protected void S0(ViewDataBinding dataBindingViewDataBinding) {
  }

  @Override
  public void T(EpoxyViewHolder holder, Object dataBinding,
      int position) {
    onChangedBeforeBind(holder, (DataBindingHolder) dataBinding, position);
  }

  // This layout has no data variables, so there is nothing to rebind against a previous model.
  @Override
  protected void T0(ViewDataBinding dataBindingViewDataBinding,
      EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ViewInterestedInductionBindingModel)) {
      S0(dataBindingViewDataBinding);
      return;
    }
    ViewInterestedInductionBindingModel that = (ViewInterestedInductionBindingModel)previousModel;
  }

  @Override
  public void V0(DataBindingHolder dataBinding) {
    // The superclass unbind runs first, then the unbound listener.
    super.V0(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  public void notifyBound(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    // The bound listener runs before this check, so model edits made inside it are reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onChangedBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBinding,
                                  int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewInterestedInductionBindingModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public ViewInterestedInductionBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void a0(EpoxyController epoxyController) {
    super.a0(epoxyController);
    b0(epoxyController);
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    // The model's own listener is told before the superclass handler runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_view_interested_induction;
  }

  @Override
  public void s(Object dataBinding, int position) {
    notifyBound((DataBindingHolder) dataBinding, position);
  }

  @Override
  public void w0(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Object dataBinding) {
    onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (DataBindingHolder) dataBinding);
  }

  @Override
  public void x0(int visibilityState, Object dataBinding) {
    onVisibilityStateChanged(visibilityState, (DataBindingHolder) dataBinding);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewInterestedInductionBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewInterestedInductionBindingModel that = (ViewInterestedInductionBindingModel) o;
    // With no bound fields, equality rests on the superclass check plus which lifecycle listeners
    // are present.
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

  @Override
  public int hashCode() {
    // This must stay consistent with equals. Each listener adds 1 if set and 0 if not.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model has no bound fields. The superclass string follows.
    return "ViewInterestedInductionBindingModel_{"
        + "}"
        + super.toString();
  }
}
