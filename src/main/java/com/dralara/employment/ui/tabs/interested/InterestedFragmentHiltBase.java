package com.dralara.employment.ui.tabs.interested;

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

public abstract class InterestedFragmentHiltBase extends BasePagingFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  private boolean contextFixEnabled;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Wraps the base context only once, and later calls keep the first wrapper. contextFixEnabled is
   * set only here, so it stays false until the first wrap.
   */
  private void ensureHiltContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Gets the component manager which manages the components necessary to inject this fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager built under the lock visible to
    // other threads, so at most one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   * <p>
   * Every call to {@link #componentManager()} should return the same instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the Hilt-wrapped context, or null while the fragment has no context and the
   * context fix is not enabled.
   */
  @Override
  public Context getContext() {
    // contextFixEnabled is still false before the first wrap, so a fragment without a base context
    // returns null instead of building a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureHiltContext();
    return contextWrapper;
  }

  /**
   * This injects the Fragment if it has not already been injected. Generally, this should be
   * called inside {@code onAttach} after calling {@code super.onAttach}.
   */
  protected void injectFragment() {
    // The flag is set before inject runs, so a repeated attach never injects twice, and an inject
    // that throws is not retried.
    if (!injected) {
      injected = true;
      ((InterestedFragment_GeneratedInjector)this.generatedComponent()).inject((InterestedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper exists yet. A later attach must come from the
    // activity the wrapper was built from.
    boolean equals = (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity);
    Preconditions.checkState(equals, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHiltContext();
    injectFragment();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureHiltContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Use the inflater's context to handle use cases where the layout is inflated with a ContextThemeWrapper in
    // onCreateView(LayoutInflater, ViewGroup, Bundle).
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Gets the generated component used to inject this object.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
