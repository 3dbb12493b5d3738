/*
 * Models one grid cell for a desired employment status in an Epoxy list, pushing a
 * DesiredEmploymentStatusState and a checkbox click listener into its layout through Android data
 * binding. Callers set values through the chaining setters, each of which calls onMutation first,
 * and then add the model to a controller with addTo. Around each bind, handlePreBind and
 * handlePostBind check that the model was not changed after being added or during the bind. equals
 * and hashCode, which Epoxy uses to diff models, compare state by value but every listener only by
 * whether it is set.
 */
package com.dralara.employment;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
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
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState;

// @formatter:off
public class DesiredConditionEmploymentStatusGridItemModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, DesiredConditionEmploymentStatusGridItemViewBindingModelBuilder {
  /**
   * Written to layout variable 65 and compared with its own equals in the diffing bind, equals and
   * hashCode, so that equals decides when the cell is refreshed.
   */
  private DesiredEmploymentStatusState state;
  /**
   * Either null or a WrappedEpoxyModelClickListener made by onCheckboxClick; only whether it is
   * set counts in comparisons.
   */
  private View.OnClickListener onCheckboxClickListener;
  /**
   * Lifecycle and visibility listeners; each callback below runs only when its listener is
   * non-null.
   */
  private OnModelBoundListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> visibilityListener;

  @Override
  public void addTo(EpoxyController epoxyController) {
    // The model is added to the controller before addWithDebugValidation runs, and the checks in
    // handlePreBind and handlePostBind report changes made after this point.
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public DesiredConditionEmploymentStatusGridItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DesiredConditionEmploymentStatusGridItemModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The unbound listener is told only after the superclass has finished its own unbind step.
   */
  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh, DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run before bind, but keep this call to
    // have pre should update logic run correctly.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run after bind, but keep this call to have
    // post should update logic run correctly.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is reported
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * setVariable returns false when the layout lacks a variable with the given id, and each such
   * miss becomes an IllegalStateException naming the attribute.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 65 and 44 are the layout's data binding variable ids for state and onCheckboxClickListener
    if (!binding.setVariable(65, state)) {
      throw new IllegalStateException(
          "The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(44, onCheckboxClickListener)) {
      throw new IllegalStateException(
          "The attribute onCheckboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Used when a view is rebound: a previous model of another class gets the full write above,
   * otherwise only differing variables are written and setVariable's result is not checked.
   * Example: equal states and a listener that went from null to set write only id 44; two
   * different non-null listeners write nothing.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof DesiredConditionEmploymentStatusGridItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DesiredConditionEmploymentStatusGridItemModel that = (DesiredConditionEmploymentStatusGridItemModel) previousModel;
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      binding.setVariable(65, state);
    }
    if ((onCheckboxClickListener == null) != (that.onCheckboxClickListener == null)) {
      binding.setVariable(44, onCheckboxClickListener);
    }
  }

  /**
   * Wrapping turns the model-aware listener into a plain View.OnClickListener that the layout can
   * hold; null clears it. onMutation runs before the field changes.
   */
  @Override
  public DesiredConditionEmploymentStatusGridItemModel onCheckboxClick(OnModelClickListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> onCheckboxClick) {
    onMutation();
    if (onCheckboxClick == null) {
      this.onCheckboxClickListener = null;
    } else {
      this.onCheckboxClickListener = new WrappedEpoxyModelClickListener<>(onCheckboxClick);
    }
    return this;
  }

  @Override
  public DesiredConditionEmploymentStatusGridItemModel state(DesiredEmploymentStatusState state) {
    onMutation();
    this.state = state;
    return this;
  }

  public DesiredEmploymentStatusState state() {
    return state;
  }

  /**
   * The listener hears the change before the superclass handles it; the same order holds for
   * visibility state below.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    OnModelVisibilityChangedListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<DesiredConditionEmploymentStatusGridItemModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_condition_employment_status_grid_item_view;
  }

  /**
   * Checks class and superclass first, then listeners by presence, then state by value, and last
   * the click listener by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DesiredConditionEmploymentStatusGridItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DesiredConditionEmploymentStatusGridItemModel that = (DesiredConditionEmploymentStatusGridItemModel) o;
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
    if ((state != null ? !state.equals(that.state) : that.state != null)) {
      return false;
    }
    return (onCheckboxClickListener == null) == (that.onCheckboxClickListener == null);
  }

  /**
   * Mirrors equals: listeners add 1 or 0, state adds its hash, each step multiplying by 31.
   * Example: superclass hash 1, only boundListener set and state null gives 32, 992, 30752,
   * 953312, 29552672, then 916132832.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (onCheckboxClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DesiredConditionEmploymentStatusGridItemViewBindingModel_{"
        + "state=" + state
        + ", onCheckboxClickListener=" + onCheckboxClickListener
        + "}"
        + super.toString();
  }
}
// @formatter:on
