/*
 * Base class for JobListNewArrivalFragment that adds dependency injection to BasePagingFragment.
 * On attach it wraps the host context, lazily creates a FragmentComponentManager, and injects the
 * subclass once through JobListNewArrivalFragment_GeneratedInjector. getContext and the layout
 * inflater return component-aware wrappers rather than the raw host context. View models go
 * through a Hilt factory. Both onAttach overloads build the wrapper before injecting.
 */
package com.dralara.employment.ui.joblist.newarrival;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import fragment.BasePagingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobListNewArrivalFragment extends BasePagingFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); volatile so the double-checked locking there publishes a
   * fully built manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean getContextFixEnabled;

  private boolean injected = false;

  public Hilt_JobListNewArrivalFragment() {
  }

  /**
   * Builds the wrapper only once, from super.getContext(), so it must run after the host has
   * attached; later calls keep the first wrapper.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * The unlocked read skips the monitor once the manager exists, and the second check under
   * componentManagerLock stops two racing threads from each creating one.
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
  public Context getContext() {
    // While detached (super.getContext() is null) and the flag is false, this returns null instead
    // of building a wrapper around a null context.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the inject call, so a repeated attach never injects twice, and an
      // inject call that throws is not retried.
      injected = true;
      ((JobListNewArrivalFragment_GeneratedInjector) generatedComponent()).inject((JobListNewArrivalFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, so reattaching a
    // kept instance to a new activity fails here.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a wrapper tied to this fragment, so they can reach
    // its component.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models are built through the component, with the
    // superclass factory as fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
