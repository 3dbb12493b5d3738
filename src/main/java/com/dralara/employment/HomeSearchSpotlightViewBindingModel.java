/*
 * Describes one row of an Epoxy list that inflates the home search spotlight layout and passes
 * three values into its data binding: a SpotLightModel, a date string and a Boolean flag. Chained
 * setters store each value after calling onMutation, and addTo registers the model with a
 * controller. On bind, either the full or the diffing overload of setDataBindingVariables writes
 * the values into the binding. Optional bound, unbound and visibility listeners are called around
 * the base class hooks. equals and hashCode cover the three values and only whether each listener
 * is set, and the pre- and post-bind checks compare the model against the state captured when it
 * was added.
 */
package com.dralara.employment;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel;

public class HomeSearchSpotlightViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, HomeSearchSpotlightViewBindingModelBuilder {
  /**
   * Listener fields are only null-checked and invoked here. equals and hashCode look at whether
   * each one is set, not at which instance it is, so swapping one listener for another does not
   * count as a model change.
   */
  private OnModelBoundListener<HomeSearchSpotlightViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<HomeSearchSpotlightViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeSearchSpotlightViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeSearchSpotlightViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * The three values below are the model's bound state. Each one is written to the layout's
   * binding and each takes part in equals, hashCode and toString.
   */
  private SpotLightModel spotLight;

  private String formattedDate;

  private Boolean lastItem;

  /**
   * Full bind: writes all three values and fails fast when the layout declares no matching
   * variable, because setVariable returns false for an id the binding does not know. A null value
   * is still passed through, so the layout sees null rather than keeping an older value.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 63, 20 and 26 are the layout's binding variable ids
    if(!dataBinding.setVariable(63, spotLight)) {
      throw new IllegalStateException("The attribute spotLight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(20, formattedDate)) {
      throw new IllegalStateException("The attribute formattedDate was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(26, lastItem)) {
      throw new IllegalStateException("The attribute isLastItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diffing bind, used when a view is rebound. If the previous model was of another type, nothing
   * can be assumed about the binding, so everything is written. Otherwise only values that differ
   * from lastModel are written. For example, if only lastItem went from false to true, just that
   * one variable is set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> lastModel) {
    if (!(lastModel instanceof HomeSearchSpotlightViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HomeSearchSpotlightViewBindingModel that = (HomeSearchSpotlightViewBindingModel) lastModel;
    // Null-safe comparison: two nulls count as equal, and a null on only one side counts as a
    // change.
    if (spotLight != null ? !spotLight.equals(that.spotLight) : that.spotLight != null) {
      dataBinding.setVariable(63, spotLight);
    }
    if (formattedDate != null ? !formattedDate.equals(that.formattedDate) : that.formattedDate != null) {
      dataBinding.setVariable(20, formattedDate);
    }
    if (lastItem != null ? !lastItem.equals(that.lastItem) : that.lastItem != null) {
      dataBinding.setVariable(26, lastItem);
    }
  }

  /**
   * The unbound listener, when set, is told only after the base class unbind has run on the
   * holder.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Each setter calls onMutation before assigning, so the base class can notice edits made after
   * the model was added to a controller. The setter returns this so calls can be chained.
   */
  @Override
  public HomeSearchSpotlightViewBindingModel formattedDate(String formattedDate) {
    onMutation();
    this.formattedDate = formattedDate;
    return this;
  }

  /**
   * The bound listener runs before the validation, so a listener that edits the model during bind
   * is caught by the comparison against the state recorded at addTo.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that nothing changed between addTo and binding. This relies on hashCode covering every
   * bound value.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSearchSpotlightViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * super.addTo runs first so the model belongs to the controller before addWithDebugValidation
   * records the state that the later bind checks compare against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  @Override
  public HomeSearchSpotlightViewBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Stored in lastItem but named isLastItem in the builder, in toString and in the binding error
   * message.
   */
  @Override
  public HomeSearchSpotlightViewBindingModel isLastItem(Boolean isLastItem) {
    onMutation();
    this.lastItem = isLastItem;
    return this;
  }

  @Override
  public HomeSearchSpotlightViewBindingModel onBind(
      OnModelBoundListener<HomeSearchSpotlightViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The model's own visibility listener hears the change before the base class handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeSearchSpotlightViewBindingModel spotLight(SpotLightModel spotLight) {
    onMutation();
    this.spotLight = spotLight;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_home_search_spotlight_view;
  }

  /**
   * Equality decides whether two models carry the same content. The three values are compared with
   * equals, but listeners only by whether they are set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HomeSearchSpotlightViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeSearchSpotlightViewBindingModel that = (HomeSearchSpotlightViewBindingModel) o;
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
    if (spotLight != null ? !spotLight.equals(that.spotLight) : that.spotLight != null) {
      return false;
    }
    if (formattedDate != null ? !formattedDate.equals(that.formattedDate) : that.formattedDate != null) {
      return false;
    }
    if (lastItem != null ? !lastItem.equals(that.lastItem) : that.lastItem != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same rules as equals, with each listener adding 1 or 0. Example with
   * super.hashCode() = h and only boundListener set: after the four listener steps the result is
   * 923521h + 29791 (int arithmetic, which wraps on overflow). Each null value after that
   * multiplies by 31 and adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (spotLight != null ? spotLight.hashCode() : 0);
    result = 31 * result + (formattedDate != null ? formattedDate.hashCode() : 0);
    result = 31 * result + (lastItem != null ? lastItem.hashCode() : 0);
    return result;
  }

  /**
   * The trailing super.toString appends the base model's own description after the closing brace.
   */
  @Override
  public String toString() {
    return "HomeSearchSpotlightViewBindingModel_{"
        + "spotLight=" + spotLight
        + ", formattedDate=" + formattedDate
        + ", isLastItem=" + lastItem
        + "}"
        + super.toString();
  }
}
