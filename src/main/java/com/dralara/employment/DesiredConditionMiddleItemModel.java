package com.dralara.employment;

import android.view.View.OnClickListener;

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

public class DesiredConditionMiddleItemModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        DesiredConditionMiddleItemViewBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;
  private OnModelVisibilityChangedListener visibilityChangedListener;
  private DesiredExpandableNestedState state;
  private OnClickListener onCheckboxClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable with this id. The checks run in
    // order, so a missing first variable throws before the second is set.
    if  (!dataBinding.setVariable(65, this.state)) {
      throw new IllegalStateException("The attribute state was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if  (!dataBinding.setVariable(44, this.onCheckboxClickListener)) {
      throw new IllegalStateException("The attribute onCheckboxClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
      public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onBoundWithPayloads(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class there is nothing to diff against, so both variables are
    // set through setDataBindingVariables.
    if (!(previousModel instanceof DesiredConditionMiddleItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DesiredConditionMiddleItemModel that = (DesiredConditionMiddleItemModel) previousModel;
    DesiredExpandableNestedState tmpState  = this.state;
    DesiredExpandableNestedState _stateOriginPojoValue = that.state;
    // True when the two states differ, despite the name. Equal but distinct states skip the
    // rebind, while null against non-null always rebinds.
    boolean stateDataBindingValueEquals = (tmpState != null ?
       !tmpState.equals(_stateOriginPojoValue) : _stateOriginPojoValue != null);
    if  (stateDataBindingValueEquals) {
      // Both ids in this method must stay the same as those in setDataBindingVariables, or a diffed bind and a full
      // bind would write different variables.
      binding.setVariable(65, this.state);
    }
    OnClickListener tmpOnCheckboxClickListener  = this.onCheckboxClickListener;
    OnClickListener _onCheckboxClickListenerOriginPojoValue = that.onCheckboxClickListener;
    // Only a change between null and non-null triggers a rebind. A new wrapper replacing an
    // earlier non-null one leaves the earlier one on the binding until a full bind through setDataBindingVariables.
    boolean onCheckboxClickListenerDataBindingValueEquals = (tmpOnCheckboxClickListener != null && _onCheckboxClickListenerOriginPojoValue == null) || (tmpOnCheckboxClickListener == null && _onCheckboxClickListenerOriginPojoValue != null);
    if  (onCheckboxClickListenerDataBindingValueEquals) {
      binding.setVariable(44, tmpOnCheckboxClickListener);
    }
  }

  @Override
      public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    OnModelUnboundListener  listener = this.unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, dataBinding);
    }
  }

  public void onBound(DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    OnModelBoundListener  listener = this.boundListener;
    if (listener != null) {
      listener.onModelBound(this, dataBinding, position);
    }
    // the model must not change while it is being bound
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onBoundWithPayloads(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
	public DesiredConditionMiddleItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
	public DesiredConditionMiddleItemModel setIdString(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
      public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_condition_middle_item_view;
  }

    @Override
  public DesiredConditionMiddleItemModel onBind(OnModelBoundListener<DesiredConditionMiddleItemModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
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
  public DesiredConditionMiddleItemModel state(DesiredExpandableNestedState state) {
    // As in every field setter, onMutation() comes before the field write.
    onMutation();
    this.state = state;
    return this;
  }

  public DesiredExpandableNestedState state() {
        // Returns the stored object itself; changing it in place skips the onMutation() call that state()
        // makes.
        return this.state;
  }

  @Override
  public DesiredConditionMiddleItemModel onCheckboxClickListener(OnModelClickListener<DesiredConditionMiddleItemModel, DataBindingEpoxyModel.DataBindingHolder> onCheckboxClickListener) {
    onMutation();
    if (onCheckboxClickListener == null) {
      // Null stays null rather than being wrapped, so absence still shows in equals and in the
      // null check in setDataBindingVariables.
      this.onCheckboxClickListener = null;
    } else {
      // The OnModelClickListener is wrapped so it fits the layout's View.OnClickListener variable.
      // Each call makes a new wrapper, so for equals, hashCode and setDataBindingVariables only whether it is set
      // carries meaning.
      this.onCheckboxClickListener = new WrappedEpoxyModelClickListener(onCheckboxClickListener);
    }
    return this;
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
    if (!(o instanceof DesiredConditionMiddleItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DesiredConditionMiddleItemModel that = (DesiredConditionMiddleItemModel) o;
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
    DesiredExpandableNestedState _state = this.state;
    DesiredExpandableNestedState _otherState = that.state;

        if (_state != null ? !_state.equals(_otherState) : _otherState != null) {
              return false;
    }
    // Compared by presence only, as in setDataBindingVariables and hashCode, since each setter call produces a new
    // wrapper.
    if ((onCheckboxClickListener == null) != (that.onCheckboxClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    // Example: with super.hashCode() 0, only onCheckboxClickListener set and state null, every
    // step before this yields 0, so the result is 1.
    result = 31 * result + (onCheckboxClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DesiredConditionMiddleItemViewBindingModel_{"
        + "state=" + state
        + ", onCheckboxClickListener=" + onCheckboxClickListener
        + "}"
        + super.toString();
  }
}
