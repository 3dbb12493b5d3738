/*
 * An Epoxy data-binding model that puts a list of DesiredExpandableNestedState items into one
 * variable of the epoxy_desired_condition_micro_item_view layout. Setters call onMutation and
 * return the model so calls can be chained. Epoxy then calls handlePreBind, then
 * setDataBindingVariables (a full bind, or a diff against the previous model), then
 * handlePostBind, which notifies an optional bound listener. Both bind callbacks validate that the
 * model did not change after it was added. equals and hashCode compare the list by value and each
 * listener only by whether it is set, and this is what Epoxy's diffing sees.
 */
package com.dralara.employment;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;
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

import java.util.List;

public class DesiredConditionMicroItemModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        DesiredConditionMicroItemViewBindingModelBuilder {
  /**
   * Listeners never take part in diffing by identity: equals and hashCode look only at whether
   * each one is null.
   */
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
  private OnModelVisibilityChangedListener visibilityChangedListener;
  /**
   * Compared with List.equals, so two lists holding equal elements in the same order count as the
   * same model. If the list is changed in place after the model is added, the validation calls
   * report it.
   */
  private List items;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, so a mismatch
    // between layout and model fails at bind time. A null list is passed through unchanged.
    if  (!dataBinding.setVariable(32, this.items)) {
      throw new IllegalStateException("The attribute items was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
      public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    // Epoxy passes the holder as Object. The cast is needed before the pre-bind validation can
    // run.
    onBoundWithPayloads(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to diff against, so every variable is
    // set through setDataBindingVariables.
    if (!(previousModel instanceof DesiredConditionMicroItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DesiredConditionMicroItemModel that = (DesiredConditionMicroItemModel) previousModel;
    List tmpItems  = this.items;
    List _itemsOriginPojoValue = that.items;
    // The flag is true exactly when the two lists differ. For example, [a, b] against [a, b] gives
    // false and skips the write, null against null gives false, and null against [a] gives true,
    // which writes null.
    boolean itemsDataBindingValueEquals = (tmpItems != null ?
       !tmpItems.equals(_itemsOriginPojoValue) : _itemsOriginPojoValue != null);
    if  (itemsDataBindingValueEquals) {
      // This id must stay the same as the one in setDataBindingVariables, or a diffed bind and a full bind would write
      // different variables.
      binding.setVariable(32, this.items);
    }
  }

  @Override
      public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base class unbinds first, and only then is the listener told.
    super.unbind(dataBinding);
    OnModelUnboundListener  listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Reached through handlePostBind after the variables are written, so the listener sees a fully
   * bound view.
   */
  public void onBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    OnModelBoundListener  listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, dataBinding, position);
    }
    // the model must not change while it is being bound
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onBoundWithPayloads(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // Compares the state recorded at addTo with the current state, which catches changes made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
	public DesiredConditionMicroItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
	public DesiredConditionMicroItemModel setIdString(CharSequence key) {
    // Delegates to super.id(CharSequence), so the string key is hashed into the id by the base
    // class.
    super.id(key);
    return this;
  }

  @Override
      public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // This layout has to declare the data variable written in setDataBindingVariables, or the full
    // bind throws.
    return R.layout.epoxy_desired_condition_micro_item_view;
  }

  @Override
  public DesiredConditionMicroItemModel items(List<DesiredExpandableNestedState> items) {
    // Every setter calls onMutation() before writing its field; keep that order in any new setter.
    onMutation();
    this.items = items;
    return this;
  }

    @Override
  public DesiredConditionMicroItemModel onBind(OnModelBoundListener<DesiredConditionMicroItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is notified before super.onVisibilityChanged runs. The same order is kept in
    // onVisibilityStateChanged.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onBound((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DesiredConditionMicroItemModel)) {
      return false;
    }
    // The base model's fields are checked before this class's own fields.
    if (!super.equals(o)) {
      return false;
    }
    DesiredConditionMicroItemModel that = (DesiredConditionMicroItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    List _items = this.items;
    List _otherItems = that.items;

        if (_items != null ? !_items.equals(_otherItems) : _otherItems != null) {
              return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, which matches the presence-only checks in
    // equals.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DesiredConditionMicroItemViewBindingModel_{"
        + "items=" + items
        + "}"
        + super.toString();
  }
}
