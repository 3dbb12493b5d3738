/*
 * Epoxy model built on InterestedButtonsModel that holds a login and a register callback, each
 * stored by its setter after onMutation. Epoxy drives binding through handlePreBind,
 * handlePostBind and unbind, which route to add-time validation, optional listeners and the base
 * class. equals and hashCode look only at whether each callback and listener is set, so models
 * differing only in which lambdas they hold compare equal.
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

import kotlin.jvm.functions.Function0;

public class EpoxyInterestedLoginViewModel extends InterestedButtonsModel implements GeneratedModel, EpoxyInterestedLoginViewBuilder {
  /**
   * Optional lifecycle hooks; each is called only when non-null.
   */
  private OnModelBoundListener<EpoxyInterestedLoginViewModel, InterestedButtonsModel.ButtonsHolder> boundListener;

  private OnModelUnboundListener<EpoxyInterestedLoginViewModel, InterestedButtonsModel.ButtonsHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyInterestedLoginViewModel, InterestedButtonsModel.ButtonsHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpoxyInterestedLoginViewModel, InterestedButtonsModel.ButtonsHolder> visibilityListener;

  /**
   * Routes to onUnbind, which runs the base unbind and then the unbound hook.
   */
  @Override
  public void unbind(InterestedButtonsModel.ButtonsHolder holder) {
    onUnbind((InterestedButtonsModel.ButtonsHolder) holder);
  }

  /**
   * Ignores the parent and returns a fresh holder on each call.
   */
  @Override
  protected ButtonsHolder createNewHolder(ViewParent parent) {
    return new InterestedButtonsModel.ButtonsHolder();
  }

  /**
   * Reached from handlePostBind; a bound hook that changes a field makes the validation after it
   * fail with this position.
   */
  public void onBound(InterestedButtonsModel.ButtonsHolder holder, int position) {
    if (boundListener != null) {
      // The bound listener runs first; the validateStateHasNotChangedSinceAdded call below runs after it with the same position.
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Uses only position; the holder and previous value are ignored.
   */
  public void checkBindChanged(EpoxyViewHolder holder, InterestedButtonsModel.ButtonsHolder previouslyBoundModel, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs before the bind and only checks the model against its state when added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object previouslyBoundModel, int position) {
    checkBindChanged(holder,(InterestedButtonsModel.ButtonsHolder) previouslyBoundModel, position);
  }


  /**
   * Covariant overrides keep EpoxyInterestedLoginViewModel as the chained type.
   */
  @Override
  public EpoxyInterestedLoginViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyInterestedLoginViewModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyInterestedLoginViewModel setOnLoginClick(Function0 onLoginClick) {
    // Both setters call onMutation() before writing their field; new setters should keep that order.
    onMutation();
    this.onLoginClick = onLoginClick;
    return this;
  }

  /**
   * The register setter writes onSignUpClick, a field that equals and hashCode compare by presence
   * only.
   */
  @Override
  public EpoxyInterestedLoginViewModel setOnRegisterClick(Function0 onSignUpClick) {
    onMutation();
    this.onSignUpClick = onSignUpClick;
    return this;
  }

  /**
   * Hook first, then the base class handler; onVisibilityStateChanged below keeps the same order.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InterestedButtonsModel.ButtonsHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }


  public void onVisibilityStateChanged(int visibilityState, InterestedButtonsModel.ButtonsHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Base unbind runs before the hook, unlike the visibility methods.
   */
  public void onUnbind(InterestedButtonsModel.ButtonsHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * super.addTo adds the model, then addWithDebugValidation records its add-time state for the
   * checks in checkBindChanged and onBound.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Casts Epoxy's untyped holder and hands it to onBound.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    onBound((InterestedButtonsModel.ButtonsHolder) holder, position);
  }

  /**
   * Beyond super.equals nothing is compared by value: two models with different non-null login
   * lambdas are equal, but one with a null login callback differs from one with any.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EpoxyInterestedLoginViewModel)) return false;
    if (!super.equals(o)) return false;

    EpoxyInterestedLoginViewModel that = (EpoxyInterestedLoginViewModel) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((onSignUpClick == null) != (that.onSignUpClick == null)) return false;
    if ((onLoginClick == null) != (that.onLoginClick == null)) return false;

    return true;
  }

  /**
   * Mirrors equals: each of the six fields adds 1 if set, else 0; with super hash h and only
   * onLoginClick set, the result is h times 31 to the sixth plus 1, wrapping on overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (onSignUpClick != null ? 1 : 0);
    result = 31 * result + (onLoginClick != null ? 1 : 0);
    return result;
  }

  /**
   * Adds no fields of its own, so the braces stay empty before the base class text.
   */
  @Override
  public String toString() {
    return "EpoxyInterestedLoginView_{"
        + "}"
        + super.toString();
  }
}
