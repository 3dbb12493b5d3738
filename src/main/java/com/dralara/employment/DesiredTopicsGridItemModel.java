/*
 * Describes an Epoxy grid cell on the epoxy_desired_condition_topics_grid_item_view layout that
 * binds a DesiredExpandableNestedState and a checkbox click listener through data binding. The
 * state and onCheckboxClickListener setters call onMutation before storing. After addTo enables
 * debug validation, handlePreBind and handlePostBind report any change made since the model was
 * added. When rebinding over a previous model of the same class, state is pushed when its value
 * differs and the listener when its presence differs. equals and hashCode feed Epoxy's diffing,
 * comparing state by value and each listener only by whether it is set.
 */
package com.dralara.employment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public class DesiredTopicsGridItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    DesiredConditionTopicsGridItemViewBindingModelBuilder {
  private OnModelBoundListener<DesiredTopicsGridItemModel, DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<DesiredTopicsGridItemModel, DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityStateChangedListener<DesiredTopicsGridItemModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<DesiredTopicsGridItemModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Its equals decides both whether this model differs in a diff and whether the state variable is
   * rebound.
   */
  private DesiredExpandableNestedState state;

  /**
   * Holds the checkbox listener already wrapped for the View API; only whether it is null affects
   * diffing and partial rebinds.
   */
  private View.OnClickListener onCheckboxClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 65 is the layout's binding variable id of "state", 44 that of "onCheckboxClickListener"
    if (!dataBinding.setVariable(65, state)) {
      // setVariable returns false when the layout lacks a variable with that id, so the model and
      // layout falling out of step shows up as an exception on the first full bind.
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(44, onCheckboxClickListener)) {
      throw new IllegalStateException("The attribute onCheckboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no previous model of this class to compare against, both variables are set in full.
    if (!(previousModel instanceof DesiredTopicsGridItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DesiredTopicsGridItemModel that = (DesiredTopicsGridItemModel) previousModel;
    // Pushed only when the states differ under null-safe equals, for example a previous non-null
    // state replaced by null.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      dataBinding.setVariable(65, state);
    }
    // Pushed only when a listener appears or disappears; a non-null listener followed by another
    // non-null one pushes nothing here.
    if ((onCheckboxClickListener == null) != (that.onCheckboxClickListener == null)) {
      dataBinding.setVariable(44, onCheckboxClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, then the unbind listener.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bind listener runs before the check below, so changes it makes to the model during
    // binding are caught.
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingHolder holder, int position) {
    // With debug validation on, reports setters called after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DesiredTopicsGridItemModel id(long id) {
    // Overridden only to return this class, so chained setter calls keep working.
    super.id(id);
    return this;
  }

  @Override
  public DesiredTopicsGridItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so later mutations and binds are compared with the model as it
    // stands now.
    addWithDebugValidation(controller);
  }

  @Override
  public DesiredTopicsGridItemModel onCheckboxClickListener(
      OnModelClickListener<DesiredTopicsGridItemModel, DataBindingHolder> onCheckboxClickListener) {
    // onMutation runs before the field changes, so altering a model that was already added is
    // reported before it takes effect.
    onMutation();
    if (onCheckboxClickListener == null) {
      this.onCheckboxClickListener = null;
    } else {
      // Wraps the model-aware listener into the plain View.OnClickListener that the layout
      // variable takes; passing null clears the field instead.
      this.onCheckboxClickListener = new WrappedEpoxyModelClickListener<DesiredTopicsGridItemModel, DataBindingHolder>(onCheckboxClickListener);
    }
    return this;
  }

  @Override
  public DesiredTopicsGridItemModel state(DesiredExpandableNestedState state) {
    onMutation();
    this.state = state;
    return this;
  }

  public DesiredExpandableNestedState state() {
    return state;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this cell; its binding has to declare both the state and the listener
    // variables.
    return R.layout.epoxy_desired_condition_topics_grid_item_view;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onVisibilityChangedListener_Epoxy != null) {
      // The model's own listener is called before the base class, the same order used for
      // visibility state below.
      onVisibilityChangedListener_Epoxy.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder holder) {
    if (onVisibilityStateChangedListener_Epoxy != null) {
      onVisibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DesiredTopicsGridItemModel)) {
      return false;
    }
    // The base model's fields are compared first, so models that differ there are unequal whatever
    // this class holds.
    if (!super.equals(o)) {
      return false;
    }
    DesiredTopicsGridItemModel that = (DesiredTopicsGridItemModel) o;
    // Listener fields count only as set or unset, so two models with distinct non-null listeners
    // compare equal and no update is triggered.
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy == null) != (that.onVisibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy == null) != (that.onVisibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((onCheckboxClickListener == null) != (that.onCheckboxClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 otherwise, and state adds its hashCode or 0, so models
    // that are equal here hash the same.
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onCheckboxClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists state and listener and then appends the base model's text.
    return "DesiredConditionTopicsGridItemViewBindingModel_{"
        + "state=" + state
        + ", onCheckboxClickListener=" + onCheckboxClickListener
        + "}"
        + super.toString();
  }
}
