/*
 * Epoxy model for one interested item in a list. Its builder-style setters call onMutation and
 * then store the item data and its click callbacks. The library's untyped bind, unbind and
 * visibility callbacks are cast to InterestedViewHolder and forwarded to typed methods, which run
 * optional listeners and state validation around the superclass calls. equals and hashCode compare
 * the interested item by value but each callback only by whether it is null, so models that differ
 * only in their lambdas are treated as equal.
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
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class InterestedItemModel extends EpoxyInterestedView implements GeneratedModel, EpoxyInterestedViewBuilder {
  /**
   * These four listeners start as null, and each hook checks for null before calling one; in
   * equals and hashCode only their presence counts.
   */
  private OnModelBoundListener<InterestedItemModel, InterestedViewHolder> boundListener;

  private OnModelUnboundListener<InterestedItemModel, InterestedViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<InterestedItemModel, InterestedViewHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<InterestedItemModel, InterestedViewHolder> visibilityChangedListener;

  @Override
  public void unbind(InterestedViewHolder holder) {
    // Routes the library's unbind through onUnbind, so super.unbind runs before the unbound
    // listener is told.
    onUnbind((InterestedViewHolder) holder);
  }

  // The untyped library callbacks below forward to the typed holder methods.
  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
    // The holder arrives untyped; a holder of any other class would throw ClassCastException at
    // this cast.
    handlePreBind(viewHolder, (InterestedViewHolder) holder, position);
  }

  @Override
  protected InterestedViewHolder createNewHolder(ViewParent parent) {
    // The parent is not used, and each call returns a fresh holder with no state shared with other
    // holders.
    return new InterestedViewHolder();
  }

  /**
   * The bound listener runs first. validateStateHasNotChangedSinceAdded then gets the during-bind message and the same position, so
   * keep this order if more bind work is added.
   */
  public void handlePostBind(final InterestedViewHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only passes validateStateHasNotChangedSinceAdded the between-add-and-bind message and the position. The viewHolder argument is
   * not used here.
   */
  public void handlePreBind(EpoxyViewHolder viewHolder, final InterestedViewHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InterestedItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The CharSequence id goes to super.id, while the long overload above goes to super.id.
   */
  @Override
  public InterestedItemModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo runs first, then addWithDebugValidation gets the same controller; the validate
    // calls in the bind hooks check the model against its state when it was added here.
    addWithDebugValidation(controller);
  }

  /**
   * Every setter here, including the four callback setters below, calls onMutation() before writing its
   * field. Keep onMutation() first when adding a field.
   */
  @Override
  public InterestedItemModel interested(InterestedRecyclerViewModel interested) {
    this.onMutation();
    // interested is the only field compared by value in equals and hashCode, so setting an unequal
    // item changes both results.
    this.interested = interested;
    return this;
  }

  @Override
  public InterestedItemModel onDelete(Function1<? super InterestedRecyclerViewModel, Unit> onDelete) {
    // Replacing one non-null lambda with another leaves equals and hashCode unchanged, so a model
    // that differs only in this callback compares equal.
    this.onMutation();
    this.onDelete = onDelete;
    return this;
  }

  @Override
  public InterestedItemModel onEntry(
      Function1<? super InterestedRecyclerViewModel, Unit> onEntry) {
    this.onMutation();
    this.onEntry = onEntry;
    return this;
  }

  @Override
  public InterestedItemModel onJobDetail(
      Function1<? super InterestedRecyclerViewModel, Unit> onJobDetail) {
    this.onMutation();
    this.onJobDetail = onJobDetail;
    return this;
  }

  @Override
  public InterestedItemModel linkClickListener(
      CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener) {
    this.onMutation();
    this.linkClickListener = linkClickListener;
    return this;
  }

  /**
   * The listener sees the values before super.onVisibilityChanged receives them. Visibility state changes below
   * follow the same order.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InterestedViewHolder holder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  public void onVisibilityStateChanged(int visibilityState, InterestedViewHolder holder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  /**
   * This is the reverse of the visibility methods: super.unbind runs first and the unbound listener is
   * told afterwards.
   */
  public void onUnbind(InterestedViewHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Same cast as the pre-bind bridge: the untyped holder must be an InterestedViewHolder.
    handlePostBind((InterestedViewHolder) holder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InterestedItemModel)) {
      return false;
    }
    // Superclass state is compared first, so a mismatch there returns false before any field here
    // is read.
    if (!super.equals(o)) {
      return false;
    }
    InterestedItemModel that = (InterestedItemModel) o;
    // Example: two models with equal interested items, one with a bound listener and one without,
    // differ here even though the other fields match.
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
    // Null-safe comparison: two null items count as equal, and null against non-null does not.
    if (interested != null ? !interested.equals(that.interested) : that.interested != null) {
      return false;
    }
    if ((linkClickListener == null) != (that.linkClickListener == null)) {
      return false;
    }
    if ((onEntry == null) != (that.onEntry == null)) {
      return false;
    }
    if ((onJobDetail == null) != (that.onJobDetail == null)) {
      return false;
    }
    if ((onDelete == null) != (that.onDelete == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each callback adds 1 or 0. Example with superclass hash h, item hash k
    // and only onDelete also set: h*31^9 + k*31^4 + 1, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (interested != null ? interested.hashCode() : 0);
    result = 31 * result + (linkClickListener != null ? 1 : 0);
    result = 31 * result + (onEntry != null ? 1 : 0);
    result = 31 * result + (onJobDetail != null ? 1 : 0);
    result = 31 * result + (onDelete != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the item and linkClickListener are printed, the latter under the label onTagClick,
    // followed by the superclass text.
    return "EpoxyInterestedView_{"
        + "interested=" + interested
        + ", onTagClick=" + linkClickListener
        + "}" + super.toString();
  }
}
