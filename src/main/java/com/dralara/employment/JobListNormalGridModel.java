package com.dralara.employment;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dralara.employment.ui.joblist.normal.JobListNormalGridProperty;

// @formatter:off
public class JobListNormalGridModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingHolder>, JobListNormalGridBindingModelBuilder {
  /**
   * entity and imageUrl are compared with equals in the partial bind, equals and hashCode. The
   * listener fields below count only as set or unset.
   */
  private JobListNormalGridProperty entity;
  private String imageUrl;
  private OnModelBoundListener<JobListNormalGridModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<JobListNormalGridModel, DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JobListNormalGridModel, DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<JobListNormalGridModel, DataBindingHolder> visibilityListener;

  @Override
  public void a0(EpoxyController epoxyController) {
    super.a0(epoxyController);
    b0(epoxyController);
  }

  /**
   * Narrows the return type so id calls can be chained with the other setters of this model.
   */
  @Override
  public JobListNormalGridModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public JobListNormalGridModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The unbound listener is told only after the superclass has finished its own V0 step.
   */
  @Override
  public void V0(DataBindingHolder holder) {
    super.V0(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eh, DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run before bind, but keep this call to
    // have pre should update logic run correctly.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so any change it makes to this model is caught as a
   * change during bind.
   */
  @Override
  public void handlePostBind(DataBindingHolder dataBinding,
      final int position) {
    // You can override this method with logic to run after bind, but keep this call to have
    // post should update logic run correctly.
    if (boundListener != null) {
      boundListener.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Full bind. setVariable returns false for an id the layout does not declare, and that is turned
   * into an IllegalStateException, so the layout must declare both entity and imageUrl.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // 14 and 23 are the layout's data binding variable ids for entity and imageUrl
    if (!binding.setVariable(14, entity)) {
      throw new IllegalStateException(
          "The attribute entity was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(23, imageUrl)) {
      throw new IllegalStateException(
          "The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind against the model previously shown in this view. A previous model of another type
   * falls back to the full bind.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof JobListNormalGridModel)) {
      setDataBindingVariables(binding);
      return;
    }
    JobListNormalGridModel that = (JobListNormalGridModel) previousModel;
    // entity is rebound only when equals reports a difference, so fields that entity's equals
    // ignores are not refreshed when only they change.
    if ((entity != null ? !entity.equals(that.entity) : that.entity != null)) {
      binding.setVariable(14, entity);
    }
    // Strings compare by content, so an equal URL does not rebind variable 23. Null on both sides
    // also counts as equal.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(23, imageUrl);
    }
  }

  @Override
  public JobListNormalGridModel setEntity(JobListNormalGridProperty entity) {
    t0();
    this.entity = entity;
    return this;
  }

  @Override
  public JobListNormalGridModel setImageUrl(String imageUrl) {
    t0();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Register a listener callback to be called when this model is bound to a view.
   */
  @Override
  public JobListNormalGridModel onBind(
      OnModelBoundListener<JobListNormalGridModel, DataBindingHolder> boundListener) {
    // Setting or clearing the bound listener also changes equals and hashCode, because whether it
    // is set is compared there.
    t0();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, DataBindingHolder holder) {
    // The listener is read once into a local, and it is notified before the superclass handling.
    OnModelVisibilityChangedListener<JobListNormalGridModel, DataBindingHolder> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      DataBindingHolder holder) {
    OnModelVisibilityStateChangedListener<JobListNormalGridModel, DataBindingHolder> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  protected int g0() {
    return R.layout.epoxy_job_list_normal_grid;
  }

  /**
   * Listeners take part only as set or unset, which matches hashCode. entity must have an equals
   * that agrees with its hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof JobListNormalGridModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobListNormalGridModel that = (JobListNormalGridModel) o;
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
    if ((entity != null ? !entity.equals(that.entity) : that.entity != null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 * result + value. With a superclass hash of 0, no listeners, a
    // null entity and imageUrl "a" (hash 97), every step gives 0 until the last, which gives 97.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (entity != null ? entity.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobListNormalGridBindingModel_{"
        + "entity=" + entity
        + ", imageUrl=" + imageUrl
        + "}"
        + super.toString();
  }
}
// @formatter:on
