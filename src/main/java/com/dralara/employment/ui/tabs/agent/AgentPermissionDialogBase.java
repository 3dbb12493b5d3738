/*
 * Gives a dialog fragment Hilt injection. Either onAttach overload first builds, once, a
 * ContextWrapper around the host context. It then injects this dialog, as AgentPermissionDialog,
 * through the fragment component from a lazily created FragmentComponentManager. getContext() and
 * onGetLayoutInflater hand out wrappers bound to this fragment instead of the raw host context, so
 * lookups through them can reach the fragment component. onAttach(Activity) also rejects a
 * reattach to a different activity.
 */
package com.dralara.employment.ui.tabs.agent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class AgentPermissionDialogBase extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in ensureContext and kept afterwards; onAttach(Activity) compares the activity it
   * wraps with the newly attached one.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from FragmentGetContextFix when the wrapper is first built; when true, getContext() keeps
   * returning the wrapper after the host context is gone.
   */
  private boolean usesContextFix;

  @Override
  public Context getContext() {
    // Detached with the flag false returns null as a plain fragment would; any other case returns
    // the cached wrapper.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on a first attach (wrapper still null) or a reattach to the same activity; any other
    // activity makes checkState throw with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater cloned = super.onGetLayoutInflater(bundle);
    // The cloned inflater uses a fragment-bound wrapper, so views inflated for this dialog see the
    // fragment component.
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  private void ensureContext() {
    // Only the first call builds the wrapper, so later attaches reuse it and the flag is read
    // once.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  AgentPermissionDialogBase() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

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

  protected void inject() {
    if (!injected) {
      // Set first so repeated onAttach calls inject only once.
      injected = true;
      ((AgentPermissionDialog_GeneratedInjector) generatedComponent()).inject((AgentPermissionDialog) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes Hilt view models through the fragment component; others use the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
