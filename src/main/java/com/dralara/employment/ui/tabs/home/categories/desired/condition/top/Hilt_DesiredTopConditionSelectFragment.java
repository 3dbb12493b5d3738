/*
 * Adds Hilt injection to DesiredTopConditionSelectFragment. On attach, the host context is wrapped
 * once in a component-aware ContextWrapper, which getContext then returns. inject() then runs a
 * single time through a lazily built FragmentComponentManager. Layout inflaters are cloned onto a
 * wrapped context, and the default ViewModel factory is wrapped by Hilt's fragment factory.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top;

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

public abstract class Hilt_DesiredTopConditionSelectFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created on first attach or getContext and kept afterwards; its presence lets
   * onAttach(Activity) detect a later attach to another activity.
   */
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_DesiredTopConditionSelectFragment() {
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read by getContext to decide what to return after the host context is gone.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null: null is returned unless the fix flag is disabled,
    // in which case the existing wrapper is still returned.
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
    // A wrapper left from an earlier attach must resolve to this same activity, so a fragment
    // retained across activities fails here.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned clone see a context wrapped with this fragment rather
    // than the plain inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Same double-checked creation as the activity: the volatile field avoids locking after the
    // first build.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so
      // both overloads reach here; the flag keeps injection to one call.
      injected = true;
      ((DesiredTopConditionSelectFragment_GeneratedInjector) generatedComponent()).inject((DesiredTopConditionSelectFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
