/*
 * Receiver base that injects its subclass on the first onReceive, fetching the injector through
 * BroadcastReceiverComponentManager from the given context. A volatile flag with double-checked
 * locking on a private lock makes injection happen once, even when broadcasts arrive on several
 * threads.
 */
package com.dralara.employment.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_CwEtnNotificationReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    if (!injected) {
      synchronized (componentLock) {
        if (!injected) {
          ((CwEtnNotificationReceiver_GeneratedInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context))
              .injectReceiver((CwEtnNotificationReceiver) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
          // The flag is set only after injectReceiver returns, so a failed injection is retried on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
