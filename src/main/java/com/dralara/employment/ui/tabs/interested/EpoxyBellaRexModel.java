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

/**
 * Epoxy model for the interested sort header. It adds bind, unbind and visibility listener slots,
 * chained setters, and equality on headerModel and sortType.
 */
public class EpoxyBellaRexModel extends SortHeaderModel implements GeneratedModel, EpoxyBellaRexBuilder {
  private OnModelBoundListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> boundListener;

  private OnModelUnboundListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpoxyBellaRexModel, SortHeaderModel.SortHeaderHolder> visibilityListener;

  @Override
  public void C0(Object holder) {
    onUnbind((SortHeaderHolder) holder);
  }

  @Override
  public void T(r_2 holder, Object previouslyBoundModel, int position) {
    checkBindChanged(holder,(SortHeaderModel.SortHeaderHolder) previouslyBoundModel, position);
  }

  @Override
  public void a0(EpoxyController controller) {
    super.a0(controller);
    b0(controller);
  }

  @Override
  protected SortHeaderHolder H0(ViewParent parent) {
    return new SortHeaderHolder();
  }

  public void onBound(SortHeaderHolder holder, int position) {
    if (boundListener != null) {
      // The bound listener runs first; the D0 call below runs after it with the same position.
      boundListener.a(this, holder, position);
    }
    D0("The model was changed during the bind call.", position);
  }

  public void checkBindChanged(r_2 holder, SortHeaderModel.SortHeaderHolder previouslyBoundModel, int position) {
    D0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public EpoxyBellaRexModel setHeaderModel(BellaRexModel headerModel) {

      // Every setter calls t0() before writing its field; new setters should keep that order.
      t0();
    this.headerModel = headerModel;
    return this;
  }

  @Override
  public EpoxyBellaRexModel n0(long id) {
    super.n0(id);
    return this;
  }

  @Override
  public EpoxyBellaRexModel setId(CharSequence key) {
    super.o0(key);
    return this;
  }

  @Override
  public EpoxyBellaRexModel setOnSortClick(
      Function1 onSortClick) {
      t0();
    // setOnSortClick stores into the inherited onChangeListener field, which equals and hashCode
    // also read.
    this.onChangeListener = onSortClick;
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SortHeaderHolder object) {
    if (visibilityListener != null) {
      // This listener runs before the superclass handler gets the same values.
      visibilityListener.a(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.L0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public void onVisibilityStateChanged(int visibilityState, SortHeaderHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.a(this, object, visibilityState);
    }
    super.M0(visibilityState, object);
  }

  @Override
  public EpoxyBellaRexModel setSortType(InterestedViewModel.SortType sortType) {
      t0();
    this.sortType = sortType;
    return this;
  }


  public void onUnbind(SortHeaderHolder object) {
    // The superclass unbind runs before the unbound listener, the reverse of the bind order.
    super.N0(object);
    if (unboundListener != null) {
      unboundListener.a(this, object);
    }
  }

  @Override
  public void s(Object holder, int position) {
    onBound((SortHeaderHolder) holder, position);
  }

  @Override
  public void w0(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, Object holder) {
    onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, (SortHeaderHolder) holder);
  }

  @Override
  public void x0(int visibilityState, Object holder) {
    onVisibilityStateChanged(visibilityState,(SortHeaderHolder) holder);
  }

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
    // Listeners count only as set or unset. Swapping one lambda for another keeps two models
    // equal, while headerModel and sortType are compared by value.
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

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and each value field adds its own hash, so equal
    // models hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (headerModel != null ? headerModel.hashCode() : 0);
    result = 31 * result + (sortType != null ? sortType.hashCode() : 0);
    result = 31 * result + (onChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the value fields are printed; listeners are left out.
    return "EpoxyBellaRex_{"
        + "headerModel=" + headerModel
        + ", sortType=" + sortType
        + "}"
        + super.toString();
  }
}
