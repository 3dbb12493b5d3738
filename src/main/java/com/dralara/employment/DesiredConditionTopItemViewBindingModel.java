/*
 * Describes the top row of the desired-condition list: a topics list, a view model, an
 * expandable-state parameter and a click listener, all bound into one data-binding layout. Setters
 * call onMutation, store the value and return this; after addTo, the pre-bind and post-bind hooks
 * check that the state still matches what was recorded when the model was added. Binding either
 * sets all four variables or compares the model with the previous one and resets only those that
 * changed. equals and hashCode use value equality for the list and the parameter, and presence
 * alone for the view model and the listeners.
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
import com.dralara.employment.domain.model.desired.DesiredConditionExpandableStateParameter;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel;

import java.util.List;

/**
 * Unlike the salary row, this model offers an onBind setter, so its bound listener can be set
 * through the builder.
 */
public class DesiredConditionTopItemViewBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, DesiredConditionTopItemViewBindingModelBuilder {
  /**
   * Set through onBind; notifyBound calls it after each bind.
   */
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateListener;

  private OnModelVisibilityChangedListener visibilityListener;

  /**
   * A raw List compared with List.equals, so a different list instance holding equal elements in
   * the same order counts as unchanged and is not rebound.
   */
  private List topicsList;

  /**
   * Compared and hashed by presence only, so replacing one non-null view model with another
   * changes neither equals nor hashCode and triggers no partial rebind.
   */
  private DesiredConditionSelectViewModel viewModel;

  /**
   * Compared and hashed through the parameter's own equals and hashCode.
   */
  private DesiredConditionExpandableStateParameter data;

  /**
   * Holds the wrapped click listener, or null when cleared.
   */
  private View.OnClickListener onClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBindingViewDataBinding) {
    // setVariable returns false when the layout lacks a variable with that id, so a missing
    // variable fails on the first full bind. Each id must match the one setDataBindingVariables uses for the same
    // field.
    if (!dataBindingViewDataBinding.setVariable(70, topicsList)) {
      throw new IllegalStateException("The attribute topicsList was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The view model is passed even when null; only a variable missing from the layout throws.
    if (!dataBindingViewDataBinding.setVariable(74, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBindingViewDataBinding.setVariable(12, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBindingViewDataBinding.setVariable(46, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Runs before binding and only checks that the model has not changed since addTo.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding,
      int position) {
    onChangedBeforeBind(holder, (DataBindingHolder) dataBinding, position);
  }

  // Rebinds only the variables that differ from the previous model; otherwise binds all of them.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBindingViewDataBinding,
      EpoxyModel<?> previousModel) {
    // With no previous model of this class, including null, all four variables are set.
    if (!(previousModel instanceof DesiredConditionTopItemViewBindingModel)) {
      setDataBindingVariables(dataBindingViewDataBinding);
      return;
    }
    DesiredConditionTopItemViewBindingModel that = (DesiredConditionTopItemViewBindingModel)previousModel;
    // The ids must match setDataBindingVariables, or a partial rebind targets a different layout variable than a full
    // bind.
    if ((topicsList != null ? !topicsList.equals(that.topicsList) : that.topicsList != null)) {
      dataBindingViewDataBinding.setVariable(70, topicsList);
    }
    // Rebinds only when exactly one of the two models has a view model.
    if (((viewModel == null) != (that.viewModel == null))) {
      dataBindingViewDataBinding.setVariable(74, viewModel);
    }
    // Example: old data null and new data non-null makes data.equals(null) normally false, so the
    // new value is bound; equal non-null values skip the call.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      dataBindingViewDataBinding.setVariable(12, data);
    }
    // As with the view model, only a change between set and unset is rebound.
    if (((onClickListener == null) != (that.onClickListener == null))) {
      dataBindingViewDataBinding.setVariable(46, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    // The base class unbinds first, and then the listener, when present, is told.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Calls onMutation before storing, as every setter here does.
   */
  @Override
  public DesiredConditionTopItemViewBindingModel data(
      DesiredConditionExpandableStateParameter data) {
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Called from handlePostBind; the state check after the listener catches changes made during the
   * bind pass.
   */
  public void notifyBound(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onChangedBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBinding,
                                  int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The id overloads return this class so they chain with the setters.
   */
  @Override
  public DesiredConditionTopItemViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * addWithDebugValidation records the state that later checks compare against, so it must run
   * after super.addTo.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public DesiredConditionTopItemViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Because equals checks only whether a bound listener exists, replacing one listener with
   * another keeps the model equal.
   */
  @Override
  public DesiredConditionTopItemViewBindingModel onBind(
      OnModelBoundListener<DesiredConditionTopItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public DesiredConditionTopItemViewBindingModel onClickListener(
      OnModelClickListener<DesiredConditionTopItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onClickListener) {
    // A null argument clears the field; anything else is wrapped in a new View listener on each
    // call.
    onMutation();
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      this.onClickListener = new WrappedEpoxyModelClickListener(onClickListener);
    }
    return this;
  }

  /**
   * The listener sees the event before the base class does.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingHolder dataBinding) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  public void onVisibilityStateChanged(int visibilityState, DataBindingHolder dataBinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  /**
   * Stores the reference as given; List.hashCode reads the elements, so changing the list's
   * contents after addTo changes the hash that the later checks compare.
   */
  @Override
  public DesiredConditionTopItemViewBindingModel topicsList(List topicsList) {
    onMutation();
    this.topicsList = topicsList;
    return this;
  }

  /**
   * The layout must declare all four variables, or the first full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_condition_top_item_view;
  }

  @Override
  public DesiredConditionTopItemViewBindingModel viewModel(
      DesiredConditionSelectViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
    notifyBound((DataBindingHolder) dataBinding, position);
  }

  /**
   * Value equality for topicsList and data, and presence only for the view model and the
   * listeners, mirroring the partial rebind above.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DesiredConditionTopItemViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DesiredConditionTopItemViewBindingModel that = (DesiredConditionTopItemViewBindingModel) o;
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
    if (topicsList != null ? !topicsList.equals(that.topicsList) : that.topicsList != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Example: with super.hashCode() at 0, no lifecycle listeners, an empty topicsList (hash 1), a
   * view model, null data and no click listener, the steps give 1, then 31*1+1 = 32, then 992,
   * then 30752.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (topicsList != null ? topicsList.hashCode() : 0);
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    _result = 31 * _result + (data != null ? data.hashCode() : 0);
    _result = 31 * _result + (onClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Prints the four bound fields and appends the base class's text; the lifecycle listeners are
   * left out.
   */
  @Override
  public String toString() {
    return "DesiredConditionTopItemViewBindingModel_{"
        + "topicsList=" + topicsList
        + ", viewModel=" + viewModel
        + ", data=" + data
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
