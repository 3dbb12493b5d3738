/*
 * Represents a loading row in an Epoxy list, bound to the epoxy_loading_view layout with no data
 * binding variables. Both setDataBindingVariables overloads therefore write nothing, and the row's
 * identity comes only from the base model and the presence of its listeners. addTo records the
 * model's hash, handlePreBind and handlePostBind check it again, and the visibility hooks forward
 * events to an optional callback before the base class handles them.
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

/**
 * Supports chained configuration through id, spanSizeOverride and the visibility-state setter,
 * each returning this.
 */
public class LoadingViewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LoadingViewBindingModelBuilder {
  private OnModelBoundListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * The layout takes no variables, so a full bind has nothing to set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A different previous model type falls back to the full bind, which here does nothing either.
    if (!(previousModel instanceof LoadingViewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    LoadingViewBindingModel that = (LoadingViewBindingModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding comes first, then the optional unbound callback.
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
    // A bound callback that changes this model is caught here, after it has run.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHolder,
                            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Fails the bind if a setter changed the model after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  @Override
  public LoadingViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LoadingViewBindingModel id(CharSequence hash) {
    super.id(hash);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must run after super.addTo so the recorded hash belongs to the model as added.
    addWithDebugValidation(controller);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                  DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LoadingViewBindingModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChanged) {
    // Like the other setters, calls onMutation before storing the callback so a model already in a
    // controller cannot be changed.
    onMutation();
    this.onModelVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LoadingViewBindingModel spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    // Passes the span callback to the base model, which uses it to size this row in a grid; the
    // override only narrows the return type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_loading_view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LoadingViewBindingModel)) return false;
    // With no data fields, equality beyond the base class depends only on which listeners are set.
    if (!super.equals(o)) return false;
    LoadingViewBindingModel that = (LoadingViewBindingModel) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    // Four presence flags are folded in. For example, with super.hashCode() 0 and only the
    // visibility-state callback set: 0, 0, 1, 31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing of its own to show, so the braces stay empty before the base text.
    return "LoadingViewBindingModel_{"
        + "}" + super.toString();
  }
}
