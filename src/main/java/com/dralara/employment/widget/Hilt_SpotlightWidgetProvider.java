/*
 * Injects the widget provider's fields before broadcasts are handled. onReceive passes the
 * incoming context to inject, which on the first successful call fetches the application-level
 * component through BroadcastReceiverComponentManager and injects this as SpotlightWidgetProvider.
 * It then hands the intent to AppWidgetProvider.
 */
package com.dralara.employment.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpotlightWidgetProvider extends AppWidgetProvider {
  private volatile boolean injected = false;
  private final Object componentLock = new Object();

  protected void inject(Context context) {
    if (injected) {
      return;
    }
    // The volatile flag is checked outside and inside the lock so only one thread injects; it is
    // set after injection, so an exception leaves it false and the next broadcast tries again.
    synchronized (componentLock) {
      if (injected) {
        return;
      }
      ((SpotlightWidgetProvider_GeneratedInjector) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context)).inject((SpotlightWidgetProvider) UnsafeCasts.unsafeCast(this));
      injected = true;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection comes first so the fields are set before AppWidgetProvider dispatches the intent
    // to its update callbacks.
    inject(context);
    super.onReceive(context, intent);
  }
}
