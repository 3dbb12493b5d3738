/*
 * Binds a DesiredGridModel, a DesiredCategoryViewModel and a click listener into the
 * epoxy_home_search_desired_grid_item layout as a data-binding Epoxy model for one grid cell.
 * Callers chain viewModel, model, onItemClickListener and an id, then add the model to a
 * controller. After that, base-class hash checks reject any setter call. On a rebind over an
 * earlier instance, model is written only when it differs by equals. The other two values are
 * written only when their null state changes, matching how equals and hashCode treat them.
 * Visibility and unbind events go to listeners when set, then to the base class.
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
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel;

public class HomeSearchDesiredGridItemEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeSearchDesiredGridItemBindingModelBuilder {
  /**
   * equals and hashCode count only whether each listener slot is set.
   */
  private OnModelBoundListener<HomeSearchDesiredGridItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy;

  private OnModelUnboundListener<HomeSearchDesiredGridItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<HomeSearchDesiredGridItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<HomeSearchDesiredGridItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * equals and hashCode count only whether it is set, so two cells holding different view models
   * compare equal.
   */
  private DesiredCategoryViewModel viewModel;

  /**
   * The only field here compared by value; model() reads it back.
   */
  private DesiredGridModel model;

  /**
   * Holds the wrapper built by onItemClickListener, or null.
   */
  private View.OnClickListener onItemClickListener;

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // All three writes must succeed. The first variable the layout lacks (id 74, 38 or 48) throws,
    // and the ones after it are not set.
    if(!binding.setVariable(74,viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(38,model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(48,onItemClickListener)) {
      throw new IllegalStateException("The attribute onItemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previouslyBoundModel) {
    // A previous model of another class gives nothing to diff, so all three variables are written.
    if (!(previouslyBoundModel instanceof HomeSearchDesiredGridItemEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    } else {
      HomeSearchDesiredGridItemEpoxyModel that = (HomeSearchDesiredGridItemEpoxyModel) previouslyBoundModel ;
      // The view model and click listener are only rebound when they switch between null and set.
      if ((this.viewModel == null) != (that.viewModel == null)) {
        binding.setVariable(74, this.viewModel);
      }
      // Example: the same DesiredGridModel, or one equal to it, skips the write. A model that
      // differs by equals is written even when the view model and listener stay.
      if (!java.util.Objects.equals(this.model, that.model)) {
        binding.setVariable(38, this.model);
      }
      if ((this.onItemClickListener == null) != (that.onItemClickListener == null)) {
        binding.setVariable(48, this.onItemClickListener);
      }
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener_Epoxy != null) {
      onUnboundListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the post-bind check, so a setter it calls on this model makes that
    // check fail.
    if (onBoundListener_Epoxy != null) {
      onBoundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder ref, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Rejects a setter call made after addTo by comparing the current hashCode with the add-time
    // value.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSearchDesiredGridItemEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchDesiredGridItemEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the add-time hash used by the pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  /**
   * Returns the field as set, possibly null; reading does not count as a mutation.
   */
  public DesiredGridModel model() {
    return this.model;
  }

  @Override
  public HomeSearchDesiredGridItemEpoxyModel model(DesiredGridModel model) {
    // onMutation runs before the write so a change after addTo is flagged by the base class.
    onMutation();
    this.model = model;

    return this;
  }

  @Override
  public HomeSearchDesiredGridItemEpoxyModel onItemClickListener(
      OnModelClickListener<HomeSearchDesiredGridItemEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null listener clears the slot, so the layout binds null and the model hashes as having no
    // click handler.
    if (clickListener == null) {
      this.onItemClickListener = null;
    }
    else {
      // The wrapper adapts the model-aware listener into a View.OnClickListener that data binding
      // can attach. A new wrapper is made on each call, so comparing by presence keeps repeated
      // builds equal.
      this.onItemClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder view) {
    if (onVisibilityChangedListener_Epoxy != null) {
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
  public HomeSearchDesiredGridItemEpoxyModel viewModel(DesiredCategoryViewModel viewModel) {
    // Stored as given; a change after addTo is caught by onMutation.
    onMutation();
    this.viewModel = viewModel;

    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_home_search_desired_grid_item;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchDesiredGridItemEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchDesiredGridItemEpoxyModel that = (HomeSearchDesiredGridItemEpoxyModel) o;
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
    // These presence-only checks for viewModel and the click listener mirror the rebind rules, so
    // diffing and rebinding agree on what counts as a change.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: super.hashCode() = 0, no listener slots, viewModel set, model hash 3 and a
    // click listener set give 0, 0, 0, 0, then 1, then 34, then 1055.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the view model and listener through their own toString, even though equality ignores
    // their contents.
    return "HomeSearchDesiredGridItemBindingModel_{" +
        "viewModel=" + viewModel +
        ", model=" + model +
        ", onItemClickListener=" + onItemClickListener +
        "}" + super.toString();
  }
}
