/*
 * Gives a splash activity Hilt injection. The constructor registers a context-available listener
 * that calls inject(), which gets the activity component from a lazily built
 * ActivityComponentManager, casts it to SplashActivity_GeneratedInjector and passes this activity
 * in as SplashActivity. onCreate then takes the SavedStateHandleHolder from the same manager, and
 * onDestroy clears it. The default view-model factory is wrapped so Hilt can supply view models.
 */
package com.dralara.employment.ui.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SplashActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on first use by componentManager(); volatile so the double-checked locking there never
   * hands another thread a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true after the first inject(), so members are injected at most once even if the context
   * listener fires again.
   */
  private boolean injected = false;

  /**
   * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
   * null, and onDestroy checks for that.
   */
  private SavedStateHandleHolder retainedManager;

  SplashActivityBase() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // The listener defers injection until the activity has a context, because the component lookup
    // needs the application.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    attachComponentManager();
  }

  private void attachComponentManager() {
    // An application that is not a Hilt component holder skips the holder setup, leaving
    // retainedManager null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedManager = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras so
      // SavedStateHandle-based view models can still be built.
      if (retainedManager.isInvalid()) {
        retainedManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Guards the case where onCreate skipped setup because the application was not a component
    // holder.
    if (retainedManager != null) {
      retainedManager.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // First check avoids locking once the manager exists; the second check inside the lock stops
    // two threads from each creating one.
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
   * Overridable hook; componentManager() calls it at most once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a second call returns without injecting again.
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).inject((SplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so view models annotated for Hilt come from the component and
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
