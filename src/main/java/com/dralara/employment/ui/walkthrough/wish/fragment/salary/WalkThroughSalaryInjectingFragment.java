/*
 * Sets up dependency injection for the salary walkthrough fragment. On attach it wraps the host
 * context in a component-aware wrapper, then injects once through the component held by a lazily
 * created FragmentComponentManager. getContext and the layout inflater both hand out wrapped
 * contexts tied to this fragment. The default ViewModel factory is routed through Hilt's fragment
 * factory. The manager is built at most once under a lock, while the wrapper and the injected flag
 * are plain fields set on first attach.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.salary;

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

public abstract class WalkThroughSalaryInjectingFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created by the first initContext and then kept; onAttach(Activity) compares later attaches
   * against the activity this wrapper resolves to.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context; when true,
   * getContext keeps returning the wrapper even after the fragment's own context becomes null.
   */
  private boolean contextFixApplied;

  /**
   * The memoized generated component manager. To access this, implementers should use getter
   * {@link #componentManager()}.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock for creating the generated component manager.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so an unattached fragment reports null; after the
    // fragment's context goes null it also reports null unless the flag was set.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper from an earlier attach must resolve to the same activity, otherwise checkState
    // throws IllegalStateException with the message below; on the first attach the wrapper is null
    // and the check passes.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context is wrapped first, then the fragment is injected; both steps are no-ops after the
    // first attach, so reattaching to the same activity changes nothing.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) calls onAttach(Activity) when hosted by an activity, so both
    // overloads may run for one attach; the guards in initContext and inject keep the second pass
    // from rebuilding or reinjecting.
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the framework inflater around a component-aware wrapper of its own context, so views
    // inflated for this fragment see a context tied to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContext() {
    // Only the first call creates the wrapper and reads the flag; later calls, including those
    // from getContext, keep these first values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Subclasses may override this to supply another manager; componentManager calls it at most once
   * per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    @SuppressWarnings({"rawtypes", "unchecked"})
    ViewModelProvider.Factory defaultFactory = DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    return defaultFactory;
  }

  protected void inject() {
    // The flag is set before the call, so a nested inject during injection returns at once;
    // generatedComponent creates the manager on first use, and the cast requires this to be a
    // WalkThroughSalaryFragment.
    if (!injected) {
      injected = true;
      ((WalkThroughSalaryFragment_GeneratedInjector) generatedComponent()).inject((WalkThroughSalaryFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
