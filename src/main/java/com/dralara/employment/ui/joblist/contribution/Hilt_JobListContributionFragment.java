/*
 * BaseProgressFragment subclass that injects through Hilt and hands out a context wrapper tied to
 * the fragment's component. Each onAttach overload ensures the wrapper exists and then injects
 * once, taking the component from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater expose the wrapped context, and the default view-model factory is wrapped
 * for Hilt.
 */
package com.dralara.employment.ui.joblist.contribution;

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

import fragment.BaseProgressFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobListContributionFragment extends BaseProgressFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    // The wrapper comes from the first attach context only; contextFixApplied records the
    // fix-disabled flag as it was at that moment.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapped context so that inflated views can reach the fragment
    // component.
    return localInflater
        .cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // A volatile field with double-checked locking creates only one manager even when first calls
    // run concurrently.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super
        .getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes injection one-shot, since both attach overloads can reach this method.
    if (!injected) {
      injected = true;
      ((JobListContributionFragment_GeneratedInjector) generatedComponent()).inject(((JobListContributionFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach. After detach, it returns the stale wrapper only if the
    // fix-disabled flag was set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a re-attach to a different activity, because the stored wrapper would still point to
    // the old one.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
