/*
 * Messaging service base that creates its ServiceComponentManager on first use and injects the
 * subclass from onCreate, before the Firebase superclass runs its own setup. generatedComponent
 * hands the request to that manager. createComponentManager is the overridable point where the
 * manager is built, and the injected flag keeps inject to a single pass.
 */
package com.dralara.employment.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CwEtnFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private final Object componentLock = new Object();

  // This is initialized lazily with double-check to avoid the overhead of locking every time.
  private volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager()  {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The field is checked again under the lock so that two threads racing past the first test
        // create only one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, unlike the receiver's flag, so an exception thrown during injection
      // is not retried.
      injected = true;
      ((CwEtnFirebaseMessagingService_GeneratedInjector) generatedComponent())
              .injectService((CwEtnFirebaseMessagingService) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  Hilt_CwEtnFirebaseMessagingService() {
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
