/*
 * Base application class that builds the app's Dagger component and injects the MainApplication
 * subclass. The component manager is given a supplier callback that builds DaggerAppComponent with
 * an ApplicationContextModule wrapping this application. generatedComponent hands the request to
 * that manager. onCreate injects before the superclass runs, and the injected flag keeps injection
 * to one pass.
 */
package com.dralara.employment.core;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManagerHolder
      = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_MainApplication.this))
              .build();
        }
      });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call made during injection does not
      // inject a second time.
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent())
              .inject((MainApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes first so injected fields are ready for anything super.onCreate triggers.
    inject();
    super.onCreate();
  }
}
