/*
 * Describes one salary row in an Epoxy list backed by a data-binding layout. Callers configure it
 * through chained setters, each of which calls onMutation before writing its field, and then add
 * it to a controller with addTo. On bind, the selection flag, the salary and the wrapped click
 * listener go into the layout as binding variables, either all at once or only those that differ
 * from the previous model. equals and hashCode decide whether a row counts as changed, and they
 * also back the checks that the model was not altered after being added.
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
import com.dralara.employment.infra.api.model.master.SalaryModel;

/**
 * Listener fields take part in equals and hashCode only as present or absent, so two models that
 * hold different non-null listeners still count as equal.
 */
public class DesiredConditionSalaryItemViewBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, DesiredConditionSalaryItemViewBindingModelBuilder {
  /**
   * When non-null, notifyBound calls it after the layout variables are set.
   */
  private OnModelBoundListener boundListener;

  /**
   * When non-null, unbind calls it after the base class's unbind has run.
   */
  private OnModelUnboundListener unboundListener;

  /**
   * Receives the visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener visibilityStateListener;

  /**
   * Receives visible sizes and percentages before the base class handles them.
   */
  private OnModelVisibilityChangedListener visibilityListener;

  /**
   * This is a boxed Boolean, so null is its own state. equals, hashCode and setDataBindingVariables treat null as equal
   * only to null.
   */
  private Boolean isSelectedItem;

  /**
   * Compared with SalaryModel.equals and hashed with its hashCode, so rebinding and change
   * validation depend on how SalaryModel defines equality.
   */
  private SalaryModel salary;

  /**
   * Holds the Epoxy click listener adapted to a View listener by its setter, or null when none was
   * given; a null value is still handed to the layout.
   */
  private View.OnClickListener onItemClickListener;

  /**
   * unbind hands the holder to unbind, so the unbound listener runs on this path too.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBindingViewDataBinding) {
    // setVariable returns false when the layout declares no variable with that id. A layout
    // missing any of the three variables fails on the first full bind instead of rendering blank.
    // Each id here must match the one setDataBindingVariables uses for the same field.
    if (!dataBindingViewDataBinding.setVariable(28, isSelectedItem)) {
      throw new IllegalStateException("The attribute isSelectedItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // A null salary is still passed: setVariable's result reports whether the layout declares the
    // variable, not whether the value is non-null.
    if (!dataBindingViewDataBinding.setVariable(59, salary)) {
      throw new IllegalStateException("The attribute salary was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBindingViewDataBinding.setVariable(48, onItemClickListener)) {
      throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Epoxy calls this before binding; it casts the holder object to DataBindingHolder and runs only
   * the change check, so a model mutated after addTo fails before the layout sees the new values.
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
    // A previous model of another class, or none at all (instanceof is false for null), gets a
    // full bind because there is nothing to compare against.
    if (!(previousModel instanceof DesiredConditionSalaryItemViewBindingModel)) {
      setDataBindingVariables(dataBindingViewDataBinding);
      return;
    }
    DesiredConditionSalaryItemViewBindingModel that = (DesiredConditionSalaryItemViewBindingModel)previousModel;
    // The ids must match setDataBindingVariables, or a partial rebind writes the value into a different layout variable
    // than a full bind.
    if ((isSelectedItem != null ? !isSelectedItem.equals(that.isSelectedItem) : that.isSelectedItem != null)) {
      dataBindingViewDataBinding.setVariable(28, isSelectedItem);
    }
    // Example: if both salaries are null, the second branch runs and that.salary != null is false,
    // so nothing is rebound; if only the new salary is set, salary.equals(null) is normally false,
    // so the variable is rebound.
    if ((salary != null ? !salary.equals(that.salary) : that.salary != null)) {
      dataBindingViewDataBinding.setVariable(59, salary);
    }
    // Listeners are compared by null-ness only, so this rebinds when one model has a listener and
    // the other has none, and not when both have one.
    if (((onItemClickListener == null) != (that.onItemClickListener == null))) {
      dataBindingViewDataBinding.setVariable(48, onItemClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, dataBinding);
    }
  }

  /**
   * Runs from handlePostBind; the check comes after the listener, so it also covers changes made
   * during the bind pass, including any made by the listener.
   */
  public void notifyBound(DataBindingHolder dataBinding, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onChangedBeforeBind(EpoxyViewHolder holder, DataBindingHolder dataBinding,
                                  int position) {
    // Compares the current state with the state recorded at addTo, using the hashCode defined
    // below.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this class rather than the base type, so id calls can be chained with the setters
   * here.
   */
  @Override
  public DesiredConditionSalaryItemViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DesiredConditionSalaryItemViewBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * super.addTo runs first, and then addWithDebugValidation records the state that the later
   * validate calls compare against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Like every setter here, it calls onMutation before storing the value and returns this for
   * chaining.
   */
  @Override
  public DesiredConditionSalaryItemViewBindingModel isSelectedItem(Boolean isSelectedItem) {
    onMutation();
    this.isSelectedItem = isSelectedItem;
    return this;
  }

  @Override
  public DesiredConditionSalaryItemViewBindingModel onItemClickListener(
      OnModelClickListener<DesiredConditionSalaryItemViewBindingModel, DataBindingEpoxyModel.DataBindingHolder> onItemClickListener) {
    // A null argument clears the listener; any other value gets a new
    // WrappedEpoxyModelClickListener, so each call yields a distinct object, which equals absorbs
    // by comparing presence only.
    onMutation();
    if (onItemClickListener == null) {
      this.onItemClickListener = null;
    } else {
      this.onItemClickListener = new WrappedEpoxyModelClickListener(onItemClickListener);
    }
    return this;
  }

  /**
   * Forwards to the listener first and then to the base class, with the arguments reordered to
   * suit each signature.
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

  @Override
  public DesiredConditionSalaryItemViewBindingModel salary(SalaryModel salary) {
    onMutation();
    this.salary = salary;
    return this;
  }

  public SalaryModel getSalary() {
    return salary;
  }

  /**
   * The layout must declare all three variables set above, or the first full bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_condition_salary_item_view;
  }

  /**
   * Runs after the variables are set and leads to notifyBound.
   */
  @Override
  public void handlePostBind(Object dataBinding, int position) {
    notifyBound((DataBindingHolder) dataBinding, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DesiredConditionSalaryItemViewBindingModel)) {
      return false;
    }
    // super.equals compares the state held by the base class; the fields below are checked only
    // after it matches.
    if (!super.equals(o)) {
      return false;
    }
    DesiredConditionSalaryItemViewBindingModel that = (DesiredConditionSalaryItemViewBindingModel) o;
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
    if (salary != null ? !salary.equals(that.salary) : that.salary != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Example: with super.hashCode() at 0, no lifecycle listeners, isSelectedItem TRUE (hash 1231),
   * salary null and a click listener set, the steps give 1231, then 31*1231 = 38161, then
   * 31*38161+1 = 1182992.
   */
  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (isSelectedItem != null ? isSelectedItem.hashCode() : 0);
    _result = 31 * _result + (salary != null ? salary.hashCode() : 0);
    _result = 31 * _result + (onItemClickListener != null ? 1 : 0);
    return _result;
  }

  /**
   * Leaves out the four lifecycle listeners and appends the base class's text after the closing
   * brace.
   */
  @Override
  public String toString() {
    return "DesiredConditionSalaryItemViewBindingModel_{"
        + "isSelectedItem=" + isSelectedItem
        + ", salary=" + salary
        + ", onItemClickListener=" + onItemClickListener
        + "}"
        + super.toString();
  }
}
