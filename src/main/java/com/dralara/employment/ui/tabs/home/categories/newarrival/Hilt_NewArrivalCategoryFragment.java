/*
 * Gives NewArrivalCategoryFragment Hilt injection on top of CategoriesBaseFragment. The first
 * attach wraps the host context and injects once through a lazily created
 * FragmentComponentManager. getContext returns that wrapper while attached. Inflated views get a
 * fragment-wrapped context, and view models come from Hilt's fragment factory layered over the
 * platform default.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival;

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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewArrivalCategoryFragment extends CategoriesBaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Holds the wrapper from the first attach; it is never replaced, which is why reattaching to
   * another activity is rejected.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Decides, for later getContext calls made after detach, whether the stale wrapper or null
      // is returned.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach with the fix active, super.getContext() is null and contextFixApplied
    // is false, so the caller gets null.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The earlier wrapper, if any, must unwrap to the activity now being attached.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
    
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
    
  }

  public final FragmentComponentManager componentManager() {
    // Lazy, once-only creation: the volatile field makes the finished manager visible to other
    // threads without taking the lock again.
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
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Guarded because onAttach(Context) and onAttach(Activity) both run for one activity attach.
      injected = true;
      ((NewArrivalCategoryFragment_GeneratedInjector) generatedComponent()).inject((NewArrivalCategoryFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater clone uses a context wrapped with this fragment, so inflated views use it in
    // place of the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
