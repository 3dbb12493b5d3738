package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture;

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

public abstract class PrefectureMainHiltFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * The component manager, which provides the generated component.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Lock used to guard the component manager instance.
   */
  private final Object componentLock = new Object();

  /**
   * Whether the fragment has already been injected.
   */
  private boolean injected = false;

  /**
   * Context wrapper returned by getContext(); also used to check that onAttach sees the same activity.
   */
  private ContextWrapper componentContext;

  /**
   * When set, getContext() keeps returning the wrapper even when the fragment has no context of its own.
   */
  private boolean contextFixApplied;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  PrefectureMainHiltFragment() {
  }

  private void initComponentContext() {
    if (componentContext == null) {
      // Built once from the first attached context and kept across later attaches.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no context of its own, unless the flag recorded on first
    // wrap says to keep returning the wrapper.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Reject attaching again to a different activity.
    ContextWrapper componentContext = this.componentContext;
    // Passes on first attach, when no wrapper exists, or if the kept wrapper resolves to this same
    // activity.
    Preconditions.checkState(componentContext == null || (FragmentComponentManager.findActivity(componentContext) == activity),
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a wrapper of itself so views inflated through it can reach
    // this fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it once under the lock.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads that both saw null still create only one
        // manager.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so repeated onAttach calls inject once; if injection throws, it is
      // not retried.
      injected = true;
      ((WalkThroughPrefectureFragment_GeneratedInjector) this.generatedComponent())
          .inject((WalkThroughPrefectureFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
