package com.dralara.employment.ui.tabs.home.categories.special;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for SpecialCategoryFragment. It keeps one wrapped context and a lazily created
 * component manager, and injects at most once per instance.
 */
public abstract class SpecialCategoryFragmentBase extends CategoriesBaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean contextFixed;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * The wrapper and contextFixed are set only on the first call. Later calls keep them even if
   * super.getContext() returns something else.
   */
  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while super.getContext() is null and contextFixed is false. Otherwise the wrapper
    // is built if needed and returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // The condition is false only when a wrapper already exists and
    // FragmentComponentManager.findActivity(wrapper) is not this activity, which is a second attach to a
    // different activity.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field with componentLock, so createComponentManager
    // runs at most once even across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * Injects the concrete fragment on the first attach; later calls do nothing.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before inject runs, so a repeated or nested call skips, and an inject that
      // throws is not retried.
      injected = true;
      ((SpecialCategoryFragment_GeneratedInjector) generatedComponent()).inject((SpecialCategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get the context from FragmentComponentManager.c
    // rather than the parent inflater's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
