/*
 * Describes an Epoxy list row for the epoxy_desired_condition_topics_item_view layout that binds a
 * DesiredExpandableNestedState and a nullable isLastItem flag through data binding. The setters
 * isLast, onBind and state each call onMutation before storing. Once addTo has enabled debug
 * validation, a change made after adding is reported, and handlePreBind and handlePostBind repeat
 * that check around binding, with the onBind listener invoked between them. When rebinding over a
 * previous model of the same class, each variable is pushed only if its value differs. equals and
 * hashCode compare isLastItem and state by value and the four listeners only by presence.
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
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public class DesiredTopicsConditionSelectItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    DesiredConditionTopicsItemViewBindingModelBuilder {
  private OnModelBoundListener<DesiredTopicsConditionSelectItemModel, DataBindingHolder> onBindListener_Epoxy;

  private OnModelUnboundListener<DesiredTopicsConditionSelectItemModel, DataBindingHolder> onUnbindListener_Epoxy;

  private OnModelVisibilityStateChangedListener<DesiredTopicsConditionSelectItemModel, DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<DesiredTopicsConditionSelectItemModel, DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Boxed, so null is a value of its own: it is passed to the layout as is, and equals and
   * rebinding treat it as different from both true and false.
   */
  private Boolean isLastItem;

  private DesiredExpandableNestedState state;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 26 is the layout's binding variable id of "isLastItem", 65 that of "state"
    if (!dataBinding.setVariable(26, isLastItem)) {
      // A false return from setVariable means the layout has no variable with that id, which turns
      // a mismatch between model and layout into an exception on the first full bind.
      throw new IllegalStateException("The attribute isLastItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(65, state)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff, so the full bind of both
    // variables runs.
    if (!(previousModel instanceof DesiredTopicsConditionSelectItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DesiredTopicsConditionSelectItemModel that = (DesiredTopicsConditionSelectItemModel) previousModel;
    // Example: previous isLastItem true and current false, with equal states; only isLastItem is
    // pushed, and the state variable keeps its bound value.
    if (isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null) {
      dataBinding.setVariable(26, isLastItem);
    }
    // Null-safe state comparison, pushed on its own and independent of the isLastItem check above.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      dataBinding.setVariable(65, state);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, and the unbind listener is notified afterwards.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener set through onBind runs here, before the check below, so any change it makes to
    // the model is detected.
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, DataBindingHolder holder, int position) {
    // With debug validation on, this catches setters called between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DesiredTopicsConditionSelectItemModel id(long id) {
    // Overridden only so the chain keeps this class's type.
    super.id(id);
    return this;
  }

  @Override
  public DesiredTopicsConditionSelectItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo, so later mutations and binds are checked against the state at
    // this point.
    addWithDebugValidation(controller);
  }

  @Override
  public DesiredTopicsConditionSelectItemModel isLast(Boolean isLastItem) {
    // Stored as given, null included; onMutation runs first so that changing an already added
    // model is reported.
    onMutation();
    this.isLastItem = isLastItem;
    return this;
  }

  @Override
  public DesiredTopicsConditionSelectItemModel onBind(
      OnModelBoundListener<DesiredTopicsConditionSelectItemModel, DataBindingHolder> onBind) {
    onMutation();
    // Only its presence matters to equals and hashCode, so setting or clearing it changes the diff
    // but replacing one listener with another does not.
    this.onBindListener_Epoxy = onBind;
    return this;
  }

  @Override
  public DesiredTopicsConditionSelectItemModel state(DesiredExpandableNestedState state) {
    onMutation();
    this.state = state;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row; its binding has to declare both isLastItem and state.
    return R.layout.epoxy_desired_condition_topics_item_view;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder holder) {
    if (onVisibilityChangedListener_Epoxy != null) {
      // The model's own visibility listener is told before the base class, and the state callback
      // below uses the same order.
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
    if (!(o instanceof DesiredTopicsConditionSelectItemModel)) {
      return false;
    }
    // Base fields are compared first, so a difference there makes the models unequal before any
    // field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    DesiredTopicsConditionSelectItemModel that = (DesiredTopicsConditionSelectItemModel) o;
    // Each of the four listeners counts only as present or absent, consistent with the 1 or 0 it
    // adds in hashCode.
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
    // isLastItem and state are compared by value with null-safe equals, so the same values in two
    // distinct instances still count as equal.
    if (isLastItem != null ? !isLastItem.equals(that.isLastItem) : that.isLastItem != null) {
      return false;
    }
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 when set and 0 when not; isLastItem and state add their hashCode, or 0 when
    // null, keeping the result in step with equals.
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (isLastItem != null ? isLastItem.hashCode() : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists isLastItem and state and then appends the base model's text.
    return "DesiredConditionTopicsItemViewBindingModel_{"
        + "isLastItem=" + isLastItem
        + ", state=" + state
        + "}"
        + super.toString();
  }
}
