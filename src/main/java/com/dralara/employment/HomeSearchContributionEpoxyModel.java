/*
 * Shows a ContributionModel in the epoxy_home_search_contribution_view layout as a data-binding
 * Epoxy model. A caller chains an id, the contribution and an optional bind listener, then adds
 * the model to a controller. After that, the base class compares hash codes at add, pre-bind and
 * post-bind time to reject setter calls. A first bind writes the contribution unconditionally, and
 * a rebind over an earlier instance of this class writes it only if it differs by equals. Bound,
 * unbound and visibility events go to a listener when one is set, then to the base class.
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
import com.dralara.employment.infra.api.model.common.ContributionModel;

public class HomeSearchContributionEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, HomeSearchContributionViewBindingModelBuilder {
  /**
   * Filled by onBind and called after each bind with the holder and adapter position.
   */
  private OnModelBoundListener<HomeSearchContributionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_Epoxy;

  private OnModelUnboundListener<HomeSearchContributionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_Epoxy;

  private OnModelVisibilityStateChangedListener<HomeSearchContributionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_Epoxy;

  private OnModelVisibilityChangedListener<HomeSearchContributionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_Epoxy;

  /**
   * Compared with its own equals and hashCode in this model's equality, hashing and rebinding, so
   * those methods decide whether a changed contribution is redrawn.
   */
  private ContributionModel contribution;

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    // A false return means the layout has no data variable with id 11. The exception surfaces that
    // mismatch on the first bind.
    if(!binding.setVariable(11,contribution)) {
      throw new IllegalStateException("The attribute contribution was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  protected void setDataBindingVariables(final ViewDataBinding binding, final EpoxyModel<?> previouslyBoundModel) {
    // Without an earlier instance of this class there is nothing to diff, so every variable is
    // written again.
    if (!(previouslyBoundModel instanceof HomeSearchContributionEpoxyModel)) {
      setDataBindingVariables(binding);
      return;
    } else {
      HomeSearchContributionEpoxyModel that = (HomeSearchContributionEpoxyModel) previouslyBoundModel ;
      // Example: old contribution C1 and new C2 with C1.equals(C2) true leaves the view as it is.
      // Going from null to a value, or back, writes the new value.
      if (!java.util.Objects.equals(this.contribution, that.contribution)) {
        binding.setVariable(11, this.contribution);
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
    // Called before the post-bind check, so a listener that calls a setter on this model makes
    // that check fail.
    if (onBoundListener_Epoxy != null) {
      onBoundListener_Epoxy.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder ref, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Catches a setter call made between addTo and this bind by comparing the current hashCode
    // with the recorded one.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HomeSearchContributionEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeSearchContributionEpoxyModel id(Number... ids) {
    // The base class folds the varargs ids into one model id; this override only narrows the
    // return type for chaining.
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the add-time hash used by the pre-bind and post-bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeSearchContributionEpoxyModel contribution(ContributionModel contribution) {
    // Lets the base class reject the change if the model was already added to a controller, before
    // the field is replaced.
    onMutation();
    this.contribution = contribution;

    return this;
  }

  @Override
  public HomeSearchContributionEpoxyModel onBind(
      OnModelBoundListener<HomeSearchContributionEpoxyModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // A listener's presence feeds hashCode, so setting or clearing it is also a mutation and must
    // happen before addTo. Passing null clears it.
    onMutation();
    this.onBoundListener_Epoxy = listener;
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
  protected int getDefaultLayout() {
    return R.layout.epoxy_home_search_contribution_view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeSearchContributionEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeSearchContributionEpoxyModel that = (HomeSearchContributionEpoxyModel) o;
    // Listeners match on presence only, so a fresh lambda on each build does not make an otherwise
    // equal model differ.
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
    if (contribution != null ? !contribution.equals(that.contribution) : that.contribution != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals, and each listener adds 0 or 1. Example: with
    // super.hashCode() = 0, no listeners and a contribution hash of 5, the result is 5.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (contribution != null ? contribution.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the contribution; listeners are left out of the text.
    return "HomeSearchContributionViewBindingModel_{" +
        "contribution=" + contribution +
        "}" + super.toString();
  }
}
