package com.dralara.employment.core;

import androidx.multidex.MultiDexApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final e9.a_2 componentManagerHolder
      = new e9.a_2(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new f9.a_2(Hilt_MainApplication.this))
              .build();
        }
      });

  public final e9.a_2 componentManager() {
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().j();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call does nothing, and an injection that
      // throws is not retried.
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent())
              .inject((MainApplication) g9.b_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set when the
    // superclass's startup code runs.
    inject();
    super.onCreate();
  }
}
