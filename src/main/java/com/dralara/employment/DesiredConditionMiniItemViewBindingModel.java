/*
 * Describes one checkbox row as an Epoxy model that pushes a DesiredExpandableNestedState and a
 * click listener into the epoxy_desired_condition_mini_item_view layout through Android data
 * binding. Setters store values and return this for chaining. addTo registers the model with a
 * controller and records its hash. handlePreBind and handlePostBind re-check that hash, so a
 * change made after adding throws. setDataBindingVariables writes both variables on a first bind,
 * or only the changed ones when a previous model is given, and equals and hashCode supply the
 * comparison that Epoxy's diffing relies on.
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
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

/**
 * Every setter calls onMutation before writing its field, so a model that is already part of a
 * controller's list is rejected before its data changes.
 */
public class DesiredConditionMiniItemViewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DesiredConditionMiniItemViewBindingModelBuilder {
  /**
   * Null means no callback is wanted; each lifecycle hook below checks for null before calling.
   */
  private OnModelBoundListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener;

  private OnModelUnboundListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener;

  /**
   * Compared with equals both when diffing against a previous model and in equals itself, so a
   * state equal to the old one causes no rebinding.
   */
  private DesiredExpandableNestedState state_DesiredExpandableNestedState;

  /**
   * Holds the View.OnClickListener wrapper built from the OnModelClickListener passed to
   * onCheckboxClickListener, or null when none is set.
   */
  private View.OnClickListener onCheckboxClickListener_OnClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that BR id, so a
    // model–layout mismatch throws on the first full bind instead of leaving the row blank.
    if (!binding.setVariable(BR.state, state_DesiredExpandableNestedState)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onCheckboxClickListener, onCheckboxClickListener_OnClickListener)) {
      throw new IllegalStateException("The attribute onCheckboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A holder that last showed a different model type cannot be diffed field by field, so every
    // variable is written in full.
    if (!(previousModel instanceof DesiredConditionMiniItemViewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DesiredConditionMiniItemViewBindingModel that = (DesiredConditionMiniItemViewBindingModel) previousModel;
    // Null-safe comparison: previous null and current non-null re-sends the state, and both null
    // or equal values skip the call.
    if (state_DesiredExpandableNestedState != null ? !state_DesiredExpandableNestedState.equals(that.state_DesiredExpandableNestedState) : that.state_DesiredExpandableNestedState != null) {
      binding.setVariable(BR.state, state_DesiredExpandableNestedState);
    }
    // Only a change between set and unset re-sends the listener; swapping one non-null listener
    // for another is not detected by this check.
    if((onCheckboxClickListener_OnClickListener == null) != (that.onCheckboxClickListener_OnClickListener == null)) {
      binding.setVariable(BR.onCheckboxClickListener, onCheckboxClickListener_OnClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first; the callback runs afterwards, once the holder is already
    // released.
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
    // Running after the bound callback means a callback that mutates this model fails here, with
    // the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyModelHolder,
                            DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Catches a setter called between addTo and binding, which onMutation alone would miss if the
    // change bypassed it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }


  @Override
  public DesiredConditionMiniItemViewBindingModel id(long id) {
    // Re-declared only to return this concrete type, so chained calls can continue with the row's
    // own setters.
    super.id(id);
    return this;
  }

  @Override
  public DesiredConditionMiniItemViewBindingModel id(CharSequence hash) {
    super.id(hash);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo: it records the hash that the two validate calls later compare
    // against.
    addWithDebugValidation(controller);

  }

  @Override
  public DesiredConditionMiniItemViewBindingModel onBind(OnModelBoundListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public DesiredConditionMiniItemViewBindingModel onCheckboxClickListener(OnModelClickListener<DesiredConditionMiniItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    if (listener == null) {
    	this.onCheckboxClickListener_OnClickListener = null;
    } else {
    	// Wraps the listener so the layout receives a plain View.OnClickListener that forwards
    	// this model, its holder, the clicked view and the position to the caller.
    	this.onCheckboxClickListener_OnClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                                  DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityChangedListener != null) {
      // The caller's callback runs before the base class handles the same event.
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth );
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DesiredConditionMiniItemViewBindingModel state(DesiredExpandableNestedState state) {
    onMutation();
    this.state_DesiredExpandableNestedState = state;
    return this;
  }

  public DesiredExpandableNestedState state() {
    return state_DesiredExpandableNestedState;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_condition_mini_item_view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DesiredConditionMiniItemViewBindingModel)) return false;
    // Listeners are compared by presence only, so a fresh lambda on every build still counts as
    // equal and does not force a rebind; only state is compared by value.
    if (!super.equals(o)) return false;
    DesiredConditionMiniItemViewBindingModel that = (DesiredConditionMiniItemViewBindingModel) o;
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
    if (state_DesiredExpandableNestedState != null ? !state_DesiredExpandableNestedState.equals(that.state_DesiredExpandableNestedState) : that.state_DesiredExpandableNestedState != null) {
      return false;
    }
    if ((onCheckboxClickListener_OnClickListener == null) != (that.onCheckboxClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 when set. For example, if super.hashCode() is 0, only onBind is set and
    // the rest is null: 1, then 31, 961, 29791, 923521, 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state_DesiredExpandableNestedState != null ? state_DesiredExpandableNestedState.hashCode() : 0);
    result = 31 * result + (onCheckboxClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints state and the click listener, then the base model's own text.
    return "DesiredConditionMiniItemViewBindingModel_{"
        + "state=" + state_DesiredExpandableNestedState
        + ", onCheckboxClickListener=" + onCheckboxClickListener_OnClickListener
        + "}" + super.toString();
  }
}
