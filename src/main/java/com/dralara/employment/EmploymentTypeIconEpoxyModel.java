/*
 * Binds one EmploymentTypeIconState.EmploymentItem into the epoxy_employment_type_icon layout as a
 * data-binding Epoxy model. Callers set the item and an id through chained setters and then add
 * the model to a controller. From then on the base class compares hash codes at add, pre-bind and
 * post-bind time to reject any later change. A fresh bind pushes the item into the binding, while
 * a rebind over an earlier instance of this class pushes it only when it differs. Four listener
 * slots are relayed before the base callbacks, and only whether each is set counts toward equality
 * and hashing.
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
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconState;

public class EmploymentTypeIconEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, EmploymentTypeIconBindingModelBuilder {
  /**
   * equals and hashCode look only at whether each listener slot is null, so swapping one non-null
   * listener for another does not change the model's identity for diffing.
   */
  private OnModelBoundListener<EmploymentTypeIconEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy;

  private OnModelUnboundListener<EmploymentTypeIconEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<EmploymentTypeIconEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<EmploymentTypeIconEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * The one data value the layout receives; null is allowed and is bound as null.
   */
  private EmploymentTypeIconState.EmploymentItem item;

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // setVariable returns false when the inflated layout declares no variable under id 31.
    // Throwing makes a layout and model that disagree fail on the first bind instead of showing an
    // empty cell.
    if(!binding.setVariable(31,item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previouslyBoundModel) {
    // Epoxy hands in the model that last filled this view. If it is a different class there is
    // nothing to diff against, so the full bind runs.
    if (!(previouslyBoundModel instanceof EmploymentTypeIconEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    } else {
      EmploymentTypeIconEpoxyModel that = (EmploymentTypeIconEpoxyModel) previouslyBoundModel ;
      // Objects.equals treats two nulls as equal, so null to null skips the write, and so does
      // replacing an item with an equal copy.
      if (!java.util.Objects.equals(this.item, that.item)) {
        binding.setVariable(31, this.item);
      }
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind runs first, and only then is the listener given the holder.
    super.unbind(holder);
    if (onUnboundListener_Epoxy != null) {
      onUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the check, so a listener that calls a setter on this model makes
    // the check below fail.
    if (onBoundListener_Epoxy != null) {
      onBoundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder ref, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches a setter called after addTo by comparing the current hashCode with the one recorded
    // at add time, so every field hashCode reads is covered.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EmploymentTypeIconEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmploymentTypeIconEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time hash that handlePreBind and handlePostBind compare against; it runs
    // after the base add.
    addWithDebugValidation(controller);
  }

  @Override
  public EmploymentTypeIconEpoxyModel setItem(EmploymentTypeIconState.EmploymentItem item) {
    // onMutation runs before the write so the base class can flag a change to a model already
    // added to a controller.
    onMutation();
    this.item = item;

    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder view) {
    if (onVisibilityChangedListener_Epoxy != null) {
      // The listener is notified first, then the base class handles the same event.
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
  protected int getDefaultLayout() {
    return R.layout.epoxy_employment_type_icon;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmploymentTypeIconEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    EmploymentTypeIconEpoxyModel that = (EmploymentTypeIconEpoxyModel) o;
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
    // The item is compared by value, and two nulls count as equal.
    if (item != null ? !item.equals(that.item) : that.item != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with super.hashCode() = 0, only onBoundListener set and item null, result
    // goes 1, 31, 961, 29791, 923521. Any change to item alters this value and trips the bind-time
    // check.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (item != null ? item.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmploymentTypeIconBindingModel_{" +
        "item=" + item +
        "}" + super.toString();
  }
}
