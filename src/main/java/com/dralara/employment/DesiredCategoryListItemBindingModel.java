/*
 * Epoxy list-item model that feeds a DesiredListModel and a tag-click listener into the
 * epoxy_desired_category_list_item layout through data binding. Setters call onMutation, store the
 * value and return this for chaining. addTo adds the model to a controller and registers it, and
 * handlePreBind and handlePostBind then check that it was not changed afterwards. When a recycled
 * view is rebound, the two-argument setDataBindingVariables sets only the variables that differ
 * from the previous model. equals and hashCode, which the list diff relies on, treat every
 * listener field only as null or non-null.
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
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel;

public class DesiredCategoryListItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, DesiredCategoryListItemBindingModelBuilder {
  private OnModelBoundListener boundListener;

  private OnModelUnboundListener unboundListener;

  private OnModelVisibilityStateChangedListener visibilityStateChangedListener;

  private OnModelVisibilityChangedListener visibilityChangedListener;

  private DesiredListModel model;

  /**
   * Only whether this is null counts in equals, hashCode and the partial rebind, so swapping one
   * non-null listener for another leaves the model equal and does not call setVariable again.
   */
  private CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener;

  /**
   * The parent unbind runs first; the unbound listener, when set, is then given this model and the
   * holder.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    OnModelUnboundListener listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  /**
   * Full bind. setVariable returns false when the layout declares no data variable for the key,
   * and that becomes an IllegalStateException, so a model and layout that disagree fail on the
   * first bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.model, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.tagClickListener, tagClickListener)) {
      throw new IllegalStateException("The attribute tagClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial rebind against the model last bound to this view; a previous model of another class
   * falls back to the full bind. Otherwise model is set again only when equals reports a
   * difference, with two nulls counting as equal. The return values of setVariable are not checked
   * on this path.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof DesiredCategoryListItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DesiredCategoryListItemBindingModel that = (DesiredCategoryListItemBindingModel) previousModel;
    if (model != null ? !model.equals(that.model) : that.model != null) {
      dataBinding.setVariable(BR.model, model);
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      dataBinding.setVariable(BR.tagClickListener, tagClickListener);
    }
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is reported as
   * a change during the bind call.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    OnModelBoundListener listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checked before any variable is set, which catches a setter called between addTo and binding.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to narrow the return type, so chained calls keep this class.
   */
  @Override
  public DesiredCategoryListItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DesiredCategoryListItemBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


  /**
   * onMutation comes before the assignment so Epoxy can detect a change to a model already added
   * to a controller.
   */
  @Override
  public DesiredCategoryListItemBindingModel model(DesiredListModel model) {
    onMutation();
    this.model = model;

    return this;
  }

  public DesiredListModel model() {
    return this.model;
  }

  @Override
  public DesiredCategoryListItemBindingModel onBind(OnModelBoundListener<DesiredCategoryListItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * The listener, if set, receives the visibility fractions and pixel sizes before the parent
   * handler runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityChangedListener listener = visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DataBindingEpoxyModel.DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public DesiredCategoryListItemBindingModel tagClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener tagClickListener) {
    onMutation();
    this.tagClickListener = tagClickListener;

    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_desired_category_list_item;
  }

  @Override
  public String toString() {
    return "DesiredCategoryListItemBindingModel_{"
        + "model=" + model
        + ", tagClickListener=" + tagClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DesiredCategoryListItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    DesiredCategoryListItemBindingModel that = (DesiredCategoryListItemBindingModel) o;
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
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if ((tagClickListener == null) != (that.tagClickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener field adds 1 or 0 and model adds its own hash, with a multiply
   * by 31 at every step and int wraparound. With parent hash h, model hash m and only
   * tagClickListener set, the result is 31^6·h + 31·m + 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (tagClickListener != null ? 1 : 0);
    return result;
  }
}
