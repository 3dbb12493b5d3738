/*
 * Describes one Epoxy list row that shows a DesiredExpandableNestedState and a checkbox click
 * listener through data binding on the epoxy_desired_expandable_condition_grid_item_view layout.
 * The chained setters call onMutation before storing a value. addTo registers the model and turns
 * on debug validation, after which handlePreBind and handlePostBind check that nothing changed
 * since it was added. When rebinding over an older model of the same class, only the variables
 * that differ are pushed to the binding. equals and hashCode drive Epoxy's diffing: state is
 * compared by value and each listener only by whether it is set.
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

public class DesiredExpandableItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    DesiredExpandableConditionGridItemViewBindingModelBuilder {
  private OnModelBoundListener<DesiredExpandableItemModel, DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<DesiredExpandableItemModel, DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityStateChangedListener<DesiredExpandableItemModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<DesiredExpandableItemModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Compared with equals both when diffing and when rebinding, so the view updates only when
   * DesiredExpandableNestedState's equals reports a difference.
   */
  private DesiredExpandableNestedState state;

  /**
   * Holds the click listener already wrapped as a View.OnClickListener; it takes part in diffing
   * and partial rebinds only through whether it is null.
   */
  private View.OnClickListener onCheckboxClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 65 is the layout's binding variable id of "state", 44 that of "onCheckboxClickListener"
    if (!dataBinding.setVariable(65, state)) {
      // setVariable returns false when the layout declares no variable with that id, so a mismatch
      // between this model and its layout surfaces as an exception on the first full bind.
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(44, onCheckboxClickListener)) {
      throw new IllegalStateException("The attribute onCheckboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class, or none at all, gives nothing to compare against, so both
    // variables are set in full.
    if (!(previousModel instanceof DesiredExpandableItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DesiredExpandableItemModel that = (DesiredExpandableItemModel) previousModel;
    // Null-safe value comparison: the variable is pushed only when the states differ, for example
    // previous null and current non-null, or two states whose equals returns false.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      dataBinding.setVariable(65, state);
    }
    // Listeners are compared only by presence, so the variable is pushed when one side has a
    // listener and the other has none; going from one non-null listener to another pushes nothing
    // here.
    if ((onCheckboxClickListener == null) != (that.onCheckboxClickListener == null)) {
      dataBinding.setVariable(44, onCheckboxClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and the unbind listener is told afterwards.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bind listener runs before the check below, so a listener that changes the model during
    // binding is caught by it.
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingHolder holder, int position) {
    // With debug validation on, a setter called after addTo is reported here, before the view
    // shows the changed values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DesiredExpandableItemModel id(long id) {
    // Overridden only to narrow the return type, so calls can keep chaining this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public DesiredExpandableItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so later mutations and binds are checked against the model's
    // state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  public DesiredExpandableItemModel onClickCheckbox(
      OnModelClickListener<DesiredExpandableItemModel, DataBindingHolder> onCheckboxClickListener) {
    // onMutation runs before the field changes, so a change to a model that was already added is
    // reported before it takes effect.
    onMutation();
    if (onCheckboxClickListener == null) {
      this.onCheckboxClickListener = null;
    } else {
      // The model-aware listener is wrapped into the plain View.OnClickListener type that the
      // layout variable receives; null clears the field instead of being wrapped.
      this.onCheckboxClickListener = new WrappedEpoxyModelClickListener<DesiredExpandableItemModel, DataBindingHolder>(onCheckboxClickListener);
    }
    return this;
  }

  @Override
  public DesiredExpandableItemModel state(DesiredExpandableNestedState state) {
    onMutation();
    this.state = state;
    return this;
  }

  public DesiredExpandableNestedState state() {
    return state;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row; its binding has to declare both variables set above.
    return R.layout.epoxy_desired_expandable_condition_grid_item_view;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    // The model's own listener is told before the base class handles the change, and the
    // visibility-state callback below uses the same order.
    if (onVisibilityChangedListener_Epoxy != null) {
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
    if (!(o instanceof DesiredExpandableItemModel)) {
      return false;
    }
    // The base comparison runs before any field of this class, so models it already finds
    // different stay unequal whatever their fields hold.
    if (!super.equals(o)) {
      return false;
    }
    DesiredExpandableItemModel that = (DesiredExpandableItemModel) o;
    // Listeners count only as set or unset, matching hashCode, so two models with different
    // non-null listener instances compare equal and Epoxy sees no change.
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
    // Each listener adds 1 when set and 0 when not, and state adds its own hashCode or 0 when
    // null, which keeps hashCode consistent with equals.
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
    return "DesiredExpandableConditionGridItemViewBindingModel_{"
        + "state=" + state
        + ", onCheckboxClickListener=" + onCheckboxClickListener
        + "}"
        + super.toString();
  }
}
