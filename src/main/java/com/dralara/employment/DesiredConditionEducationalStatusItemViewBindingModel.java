/*
 * Binds one educational-status choice row to its data-binding layout through Epoxy. The builder
 * setters store a selected flag, an EducationalStatusModel and a click listener, and
 * setDataBindingVariables pushes them into the layout under fixed variable ids. Around a bind,
 * handlePreBind checks that the model was not altered after addTo, the variables are then set, and
 * handleBind calls the optional bound listener and checks again. equals and hashCode decide
 * whether Epoxy's diffing sees the row as changed; listener fields count there only by whether
 * they are null.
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
import com.dralara.employment.infra.api.model.master.EducationalStatusModel;

public class DesiredConditionEducationalStatusItemViewBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel,
        DesiredConditionEducationalStatusItemViewBindingModelBuilder {
  /**
   * Called from handleBind after each bind when not null; equals and hashCode count only whether
   * it is set.
   */
  private OnModelBoundListener boundListener;
  /**
   * Called from unbind, after the base class has unbound the holder.
   */
  private OnModelUnboundListener unboundListener;
  /**
   * Called before the base handler whenever the visibility state changes.
   */
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  /**
   * Called before the base handler with the visible percentages and sizes.
   */
  private OnModelVisibilityChangedListener visibilityListener;
  /**
   * Boxed, so it may be null; null is passed to the layout as it is.
   */
  private Boolean isSelectedItem;
  private EducationalStatusModel educationalStatus;
  /**
   * Holds the View.OnClickListener wrapper built by onItemClickListener, not the
   * OnModelClickListener passed in.
   */
  private View.OnClickListener onItemClickListener;

  public void handlePreBind(final EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder dataBinding,
      final int position) {
    // Debug check that compares the model's current state with what addWithDebugValidation
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  // Untyped pre-bind entry point; forwards to handlePreBind.
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object dataBinding, int position) {
    // The cast assumes Epoxy passes back the DataBindingHolder that this model's base class
    // creates.
    handlePreBind(holder, (DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  /**
   * If J returns false for any variable, the bind ends with an IllegalStateException. Ids 28, 13
   * and 48 must stay paired with the same fields here and in setDataBindingVariables.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout has no variable under that id, so a removed layout
    // variable fails here on the first full bind.
    if (!dataBinding.setVariable(28, isSelectedItem)) {
      throw new IllegalStateException("The attribute isSelectedItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(13, educationalStatus)) {
      throw new IllegalStateException("The attribute educationalStatus was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(48, onItemClickListener)) {
      throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * If the previous model is of this type, only variables whose value differs are written again.
   * Any other previous model falls back to setDataBindingVariables, which writes all three. isSelectedItem and
   * educationalStatus are compared with equals, and null counts as different from any value,
   * including Boolean.FALSE.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof DesiredConditionEducationalStatusItemViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DesiredConditionEducationalStatusItemViewBindingModel that = (DesiredConditionEducationalStatusItemViewBindingModel) previousModel;
    // Example: previous TRUE and new TRUE write nothing; previous TRUE and new FALSE write id 28.
    if (isSelectedItem != null ? !isSelectedItem.equals(that.isSelectedItem) : that.isSelectedItem != null) {
      dataBinding.setVariable(28, isSelectedItem);
    }
    if (educationalStatus != null ? !educationalStatus.equals(that.educationalStatus) : that.educationalStatus != null) {
      dataBinding.setVariable(13, educationalStatus);
    }
    // Only the listener's presence is compared, so a different non-null listener is not written
    // again here.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      dataBinding.setVariable(48, onItemClickListener);
    }
  }

  public void handleBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // The listener runs before the check below, so any change it makes to this model is caught by
    // that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  // Untyped post-bind entry point; forwards to handleBind.
  @Override
  public void handlePostBind(Object dataBinding, int position) {
    handleBind((DataBindingEpoxyModel.DataBindingHolder) dataBinding, position);
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs before the listener is told.
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public DesiredConditionEducationalStatusItemViewBindingModel id(long id) {
    // Returns this type so that chained builder calls keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public DesiredConditionEducationalStatusItemViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base class adds the model, this records its state for the later
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public DesiredConditionEducationalStatusItemViewBindingModel isSelectedItem(Boolean isSelectedItem) {
    // onMutation runs before the field changes, so the base class can check that the model may
    // still be changed.
    onMutation();
    this.isSelectedItem = isSelectedItem;
    return this;
  }

  @Override
  public DesiredConditionEducationalStatusItemViewBindingModel educationalStatus(EducationalStatusModel educationalStatus) {
    onMutation();
    this.educationalStatus = educationalStatus;
    return this;
  }

  public EducationalStatusModel getEducationalStatus() {
    return this.educationalStatus;
  }

  @Override
  public DesiredConditionEducationalStatusItemViewBindingModel onItemClickListener(
      OnModelClickListener<DesiredConditionEducationalStatusItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onItemClickListener) {
    onMutation();
    // A null argument clears the field, so the layout gets null and equals sees no listener.
    if (onItemClickListener == null) {
      this.onItemClickListener = null;
    } else {
      // Each call makes a new wrapper that adapts the model-level click callback to a plain
      // View.OnClickListener for the layout.
      this.onItemClickListener = new WrappedEpoxyModelClickListener(onItemClickListener);
    }
    return this;
  }

  public void visibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, mybinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The listener is called before the base handler.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, mybinding);
  }

  // Visibility entry point; forwards to visibilityChanged.
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    visibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  public void visibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, mybinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, mybinding);
  }

  // Visibility state entry point; forwards to visibilityStateChanged.
  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder mybinding) {
    visibilityStateChanged(visibilityState, (DataBindingEpoxyModel.DataBindingHolder) mybinding);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated and bound when no other layout is set on the model.
    return R.layout.epoxy_desired_condition_educational_status_item_view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DesiredConditionEducationalStatusItemViewBindingModel)) return false;
    // super.equals compares the base model's own fields before the fields of this type are
    // checked.
    if (!super.equals(o)) return false;
    DesiredConditionEducationalStatusItemViewBindingModel that = (DesiredConditionEducationalStatusItemViewBindingModel) o;
    // Listeners count only by presence, so two models with different non-null listeners of one
    // kind are equal, and the diff does not rebind for that alone.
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
    if (isSelectedItem != null ? !isSelectedItem.equals(that.isSelectedItem) : that.isSelectedItem != null) {
      return false;
    }
    if (educationalStatus != null ? !educationalStatus.equals(that.educationalStatus) : that.educationalStatus != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 before the next multiply by 31, matching the presence-only test in
    // equals; for example, base hash 5 with only boundListener set gives 31*5+1=156 at this step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Value fields use their own hashCode, and null adds 0, so models that equals finds equal get
    // equal hashes.
    result = 31 * result + (isSelectedItem != null ? isSelectedItem.hashCode() : 0);
    result = 31 * result + (educationalStatus != null ? educationalStatus.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each field prints through its own toString, and the base toString follows the closing brace.
    return "DesiredConditionEducationalStatusItemViewBindingModel_{"
        + "isSelectedItem=" + isSelectedItem
        + ", educationalStatus=" + educationalStatus
        + ", onItemClickListener=" + onItemClickListener
        + "}"
        + super.toString();
  }
}
