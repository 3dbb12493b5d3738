/*
 * Provides Hilt wiring for WalkThroughAddressPassRegisterFragment. Attaching wraps the host
 * context and lazily creates a FragmentComponentManager, then injects the fragment once via
 * WalkThroughAddressPassRegisterFragment_GeneratedInjector. Context and layout inflation are
 * served through wrappers bound to this fragment, and the default ViewModel factory delegates to
 * the component. The wrapper is made at most once per instance, and injection waits for the first
 * attach.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughAddressPassRegisterFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean componentInjected;

  /**
   * Creates the wrapper and records the flag only once; every later caller gets the first wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  private boolean usesGetContextFix;

  @Override
  public Context getContext() {
    // If the base context is null and no wrapper has set the flag yet, null is returned instead of
    // building a wrapper over nothing.
    if (super.getContext() == null && !usesGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching twice is only allowed when the existing wrapper's activity is the activity now
    // being attached.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries this fragment's wrapper, so views inflated through it see the
    // fragment's bindings.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Lazy and thread-safe: the volatile field is checked without the lock, then checked again under
   * componentManagerLock before the manager is created.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed over as the delegate for ViewModels that the component does
    // not build.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void injectIfNeeded() {
    if (!componentInjected) {
      // Marking injection done before calling inject guarantees at most one injection per
      // instance, whatever happens during the call.
      componentInjected = true;
      ((WalkThroughAddressPassRegisterFragment_GeneratedInjector) generatedComponent()).inject((WalkThroughAddressPassRegisterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The constructor is package-private, so only subclasses in this package can extend it.
   */
  WalkThroughAddressPassRegisterFragmentBase() {}
}
