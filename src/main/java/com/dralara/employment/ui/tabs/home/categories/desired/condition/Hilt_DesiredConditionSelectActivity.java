/*
 * Adds Hilt dependency injection to DesiredConditionSelectActivity. The constructor registers a
 * context-available listener, so inject() runs during the activity's own onCreate, before the
 * subclass body. The activity component comes from an ActivityComponentManager that is built
 * lazily and only once. onCreate then fetches a saved-state holder from that manager, and
 * onDestroy clears it. The default ViewModel factory is the platform one wrapped by Hilt's
 * activity factory.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DesiredConditionSelectActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private dagger.hilt.android.internal.managers.SavedStateHandleHolder retainedComponentManager;
  /**
   * Guards inject() so that the listener and any direct call inject at most once.
   */
  private boolean injected = false;

  Hilt_DesiredConditionSelectActivity() {
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void acquireRetainedComponentManager() {
    // A saved-state holder is fetched only when the Application is a Hilt component manager;
    // otherwise retainedComponentManager stays null, and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default view model creation
      // extras before use.
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two racing threads from each building a manager.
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
   * Creates the ActivityComponentManager. As a subclass, one can override this method to customize
   * the ActivityComponentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a re-entrant call during injection does
      // nothing.
      injected = true;
      ((DesiredConditionSelectActivity_GeneratedInjector) generatedComponent())
          .inject((DesiredConditionSelectActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    acquireRetainedComponentManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }
}
