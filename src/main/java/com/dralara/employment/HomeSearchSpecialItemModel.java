/*
 * Describes an Epoxy list row that binds a Special, a formatted date string and a click listener
 * into the epoxy_home_search_special_item layout through data binding. The builder setters store
 * these values, and on bind Epoxy either pushes all three variables or, when a previous model of
 * this type is given, only those that differ from it. Pre-bind and post-bind steps check that the
 * model was not changed after it was added, and bound, unbound and visibility events go to
 * optional listeners. equals and hashCode use the Special and the date by value but the listeners
 * only as null or not null, and the partial bind follows the same rules.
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
import com.dralara.employment.infra.api.model.home.search.special.Special;

public class HomeSearchSpecialItemModel extends DataBindingEpoxyModel implements GeneratedModel, HomeSearchSpecialItemBindingModelBuilder {
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;
  /**
   * The data item shown by this row; it may be null, and every comparison of it below handles
   * null.
   */
  private Special special;

  /**
   * Text shown as the date; it is bound as given, with no formatting done here.
   */
  private String formattedDate;

  /**
   * Holds the click listener already adapted to a View.OnClickListener, so the layout can use it
   * directly.
   */
  private View.OnClickListener onItemClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, 
      EpoxyModel previousModel) {
    // If the previous model is of a different type, its fields cannot be compared, so everything
    // is bound through setDataBindingVariables.
    if (!(previousModel instanceof HomeSearchSpecialItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    HomeSearchSpecialItemModel that = (HomeSearchSpecialItemModel) previousModel;
    // The test is true when exactly one side is null or both are set and not equal; for example, a
    // null special after a non-null one rebinds with null.
    if (special != null ? !special.equals(that.special) : that.special != null) {
      binding.setVariable(62, special);
    }
    if (formattedDate != null ? !formattedDate.equals(that.formattedDate) : that.formattedDate != null) {
      binding.setVariable(20, formattedDate);
    }
    // The listener is rebound only when it goes from unset to set or back, so swapping one
    // non-null listener for another is not pushed in this partial bind.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      binding.setVariable(48, onItemClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener is called only after the superclass unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void dispatchBound(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The check follows the listener call, so a bound listener that mutates this model makes it
    // fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Epoxy passes the holder as Object, and the cast expects a DataBindingHolder.
    dispatchBound((DataBindingHolder) object, position);
  }

  public void dispatchPreBind(
      EpoxyViewHolder modelView, DataBindingHolder holder,
      int position) {
    // This is the only work done before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelView, Object holder,
      int position) {
    dispatchPreBind(modelView, (DataBindingHolder) holder, position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder object) {
    // Forwards to the typed dispatch method after casting the holder.
    dispatchVisibilityStateChanged(visibilityState, (DataBindingHolder) object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder object) {
    dispatchVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (DataBindingHolder) object);
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no such variable, so a missing variable
    // fails loudly here instead of leaving the row blank; the variables are set in the order
    // special, date, listener, and the first one missing stops the rest.
    if (!binding.setVariable(62, special)) {
      throw new IllegalStateException("The attribute special was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(20, formattedDate)) {
      throw new IllegalStateException("The attribute formattedDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(48, onItemClickListener)) {
      throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public HomeSearchSpecialItemModel id(long id) {
    // Returns this class so that chained setter calls stay available.
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchSpecialItemModel id(Number... hashes) {
    // The id is built from any number of Number values passed to id.
    super.id(hashes);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The controller is passed to the superclass addTo first, then to addWithDebugValidation.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // The layout this row inflates.
    return R.layout.epoxy_home_search_special_item;
  }

  @Override
  public HomeSearchSpecialItemModel special(Special special) {
    // onMutation runs before the field is written, the order every setter here keeps.
    onMutation();
    this.special = special;
    return this;
  }

  public Special special() {
    // Plain getter; only special has one among the three bound values.
    return special;
  }

  @Override
  public HomeSearchSpecialItemModel formattedDate(String formattedDate) {
    // Calls onMutation before storing, like the other setters.
    onMutation();
    this.formattedDate = formattedDate;
    return this;
  }

  @Override
  public HomeSearchSpecialItemModel onItemClickListener(
      OnModelClickListener<HomeSearchSpecialItemModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null argument clears the listener; anything else is wrapped so the click reaches the
    // model-level listener.
    if (listener == null) {
      this.onItemClickListener = null;
    } else {
      this.onItemClickListener = new WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  public void dispatchVisibilityStateChanged(int visibilityState, DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener hears the state change before the superclass.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public void dispatchVisibilityChanged(float percentVisibleHeight,
      float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The visibility listener runs first, then the superclass gets the same values.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    // The stored listener is the wrapper, so its text is what gets printed, not the listener
    // passed in.
    return "HomeSearchSpecialItemBindingModel_{"
        + "special=" + special
        + ", formattedDate=" + formattedDate
        + ", onItemClickListener=" + onItemClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchSpecialItemModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchSpecialItemModel that = (HomeSearchSpecialItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The Special and the date are compared by value with null-safe checks, while the click
    // listener counts only by presence.
    if (special != null ? !special.equals(that.special) : that.special != null) return false;
    if (formattedDate != null ? !formattedDate.equals(that.formattedDate) : that.formattedDate != null) return false;
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Null values add 0; the Special and the date add their own hash, and each listener adds 1 if
    // set, in line with equals.
    result = 31 * result + (special != null ? special.hashCode() : 0);
    result = 31 * result + (formattedDate != null ? formattedDate.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }
}
