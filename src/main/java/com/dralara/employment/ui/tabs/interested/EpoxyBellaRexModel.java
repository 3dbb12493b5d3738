/*
 * Epoxy model for a sort header built on SortHeaderModel: chained setters store the header model,
 * sort type and sort-click callback, each after onMutation. Epoxy drives binding through
 * handlePreBind, handlePostBind and unbind, which route to add-time validation, optional listeners
 * and the base class. equals and hashCode compare header model and sort type by value but
 * callbacks and listeners only by whether they are set.
 */
package com.dralara.employment.ui.tabs.interested;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;

import bellarex.BellaRexModel;

import kotlin.jvm.functions.Function1;

public class EpoxyBellaRexModel extends SortHeaderModel implements GeneratedModel, EpoxyBellaRexBuilder {
  /**
   * Optional lifecycle hooks; each callback below calls its hook only when it is non-null.
   */
  private OnModelBoundListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> boundListener;

  private OnModelUnboundListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> visibilityListener;

  /**
   * Epoxy's unbind entry; onUnbind runs the base unbind before the unbound hook.
   */
  @Override
  public void unbind(SortHeaderHolder holder) {
    onUnbind((SortHeaderHolder) holder);
  }

  /**
   * checkBindChanged ignores the holder and previous value and only validates the model against
   * its add-time state.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object previouslyBoundModel, int position) {
    checkBindChanged(holder,(SortHeaderModel.SortHeaderHolder) previouslyBoundModel, position);
  }

  /**
   * Adding first and then registering debug validation lets the later checks compare the model
   * against the state it had when added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The parent is unused; each call makes a fresh holder.
   */
  @Override
  protected SortHeaderHolder createNewHolder(ViewParent parent) {
    return new SortHeaderHolder();
  }

  /**
   * Called from handlePostBind; if the bound hook changes a field, the validation after it fails
   * with this position.
   */
  public void onBound(SortHeaderHolder holder, int position) {
    if (boundListener != null) {
      // The bound listener runs first; the validateStateHasNotChangedSinceAdded call below runs after it with the same position.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void checkBindChanged(EpoxyViewHolder holder, SortHeaderModel.SortHeaderHolder previouslyBoundModel, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyBellaRexModel setHeaderModel(BellaRexModel headerModel) {

      // Every setter calls onMutation() before writing its field; new setters should keep that order.
      onMutation();
    this.headerModel = headerModel;
    return this;
  }

  /**
   * Covariant override so chained calls keep EpoxyBellaRexModel as their type.
   */
  @Override
  public EpoxyBellaRexModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyBellaRexModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * The callback lands in onChangeListener, which equals and hashCode treat by presence only.
   */
  @Override
  public EpoxyBellaRexModel setOnSortClick(
      Function1 onSortClick) {
      onMutation();
    this.onChangeListener = onSortClick;
    return this;
  }

  /**
   * The visibility hook sees the change before the base class does.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortHeaderHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState, SortHeaderHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyBellaRexModel setSortType(InterestedViewModel.SortType sortType) {
      onMutation();
    this.sortType = sortType;
    return this;
  }


  /**
   * Reverse order from the visibility methods: base unbind first, then the hook.
   */
  public void onUnbind(SortHeaderHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * Epoxy passes an untyped holder; it is cast here and bound through onBound.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    onBound((SortHeaderHolder) holder, position);
  }

  /**
   * For example, two models with equal header model and sort type but different non-null sort
   * callbacks are equal, while one with a null callback differs from one with any callback.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyBellaRexModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyBellaRexModel that = (EpoxyBellaRexModel) o;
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
    // Null-safe value comparison: two null header models count as equal.
    if (headerModel != null ? !headerModel.equals(that.headerModel) : that.headerModel != null) {
      return false;
    }
    if (sortType != null ? !sortType.equals(that.sortType) : that.sortType != null) {
      return false;
    }
    if ((onChangeListener == null) != (that.onChangeListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field; with super hash h and nothing else set the result is h times 31
   * to the seventh, wrapping on int overflow, and setting only the sort callback adds 1.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (headerModel != null ? headerModel.hashCode() : 0);
    result = 31 * result + (sortType != null ? sortType.hashCode() : 0);
    result = 31 * result + (onChangeListener != null ? 1 : 0);
    return result;
  }

  /**
   * Only header model and sort type are printed, followed by the base class text.
   */
  @Override
  public String toString() {
    return "EpoxyBellaRex_{"
        + "headerModel=" + headerModel
        + ", sortType=" + sortType
        + "}"
        + super.toString();
  }
}
