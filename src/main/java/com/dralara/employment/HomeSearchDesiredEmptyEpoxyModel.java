/*
 * Represents the epoxy_home_search_desired_empty_view layout as a data-binding Epoxy model that
 * carries no data of its own. Both setDataBindingVariables overloads leave the binding untouched.
 * Equality therefore comes down to the base-class comparison plus which listener slots are set.
 * Callers chain an id and an optional span-size override before adding the model to a controller,
 * and the base class checks through hash codes that nothing changes after that. Visibility and
 * unbind events go to listeners when set, then to the base class.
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

public class HomeSearchDesiredEmptyEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeSearchDesiredEmptyViewBindingModelBuilder {
  /**
   * Only whether each listener slot is null affects equals and hashCode.
   */
  private OnModelBoundListener<HomeSearchDesiredEmptyEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy;

  private OnModelUnboundListener<HomeSearchDesiredEmptyEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<HomeSearchDesiredEmptyEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<HomeSearchDesiredEmptyEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Writes nothing, so the layout shows only what it declares statically.
   */
  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding) {
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class falls back to the full bind, which writes nothing. A
    // previous instance of this class has no fields to compare, so nothing is written either way.
    if (!(previouslyBoundModel instanceof HomeSearchDesiredEmptyEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    } else {
      HomeSearchDesiredEmptyEpoxyModel that = (HomeSearchDesiredEmptyEpoxyModel) previouslyBoundModel ;
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind runs before the listener is told.
    super.unbind(holder);
    if (onUnboundListener_Epoxy != null) {
      onUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener_Epoxy != null) {
      // The listener runs first, so a setter it calls on this model is caught by the check that
      // follows.
      onBoundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder ref, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Rejects a setter call made after addTo by comparing the current hashCode with the add-time
    // value.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSearchDesiredEmptyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchDesiredEmptyEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time hash that the pre-bind and post-bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder view) {
    if (onVisibilityChangedListener_Epoxy != null) {
      // The listener sees the event before the base class does.
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DataBindingEpoxyModel.DataBindingHolder view) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public HomeSearchDesiredEmptyEpoxyModel spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Lets a grid give this cell its own span count; the override returns this so the call can be
    // chained.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_home_search_desired_empty_view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchDesiredEmptyEpoxyModel)) return false;
    // With no data fields, equality is decided by the base comparison and listener presence alone.
    if (!super.equals(o)) return false;
    HomeSearchDesiredEmptyEpoxyModel that = (HomeSearchDesiredEmptyEpoxyModel) o;
    if ((onBoundListener_Epoxy == null) != (that.onBoundListener_Epoxy == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy == null) != (that.onUnboundListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: super.hashCode() = 7 and no listeners gives 7 × 31⁴ = 6464647, since each listener
    // step adds 0.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeSearchDesiredEmptyViewBindingModel_{" +
        "}" + super.toString();
  }
}
