/*
 * Relays the platform's activity lifecycle events to one optional listener: resume and pause are
 * forwarded for every activity, while start, stop and destroy are forwarded only for
 * ComponentActivity instances, and create and save-state events are dropped. Until setListener is
 * called, every event is ignored.
 */
package com.dralara.employment.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity

class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {

  /**
   * Only one listener is held, so a later setListener call replaces the earlier one.
   */
  private var listener: ActivityLifecycleCallbacks? = null

  /**
   * The start, stop and destroy methods take ComponentActivity because those events reach the
   * listener only after a type check.
   */
  interface ActivityLifecycleCallbacks {
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun onComponentStarted(activity: ComponentActivity)
    fun onComponentStopped(activity: ComponentActivity)
    fun onComponentDestroyed(activity: ComponentActivity)
  }

  fun setListener(listener: ActivityLifecycleCallbacks) {
    this.listener = listener
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity) {
    if (activity is ComponentActivity) { listener?.onComponentStarted(activity) }
  }
  override fun onActivityResumed(activity: Activity) { listener?.onActivityResumed(activity) }
  override fun onActivityPaused(activity: Activity) { listener?.onActivityPaused(activity) }

  override fun onActivityStopped(activity: Activity) {
    if (activity is ComponentActivity) { listener?.onComponentStopped(activity) }
  }
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity) {
    if (activity is ComponentActivity) { listener?.onComponentDestroyed(activity) }
  }
}
