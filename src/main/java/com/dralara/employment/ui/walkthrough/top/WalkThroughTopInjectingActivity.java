/*
 * Performs one-time field injection for the walkthrough top activity. The constructor registers a
 * listener that runs once the activity has a context, and that listener calls inject. inject
 * treats this as a component holder, casts its component to the top activity entry point and
 * injects this as WalkThroughTopActivity. The injected flag turns every later call into a no-op.
 */
package com.dralara.employment.ui.walkthrough.top;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class WalkThroughTopInjectingActivity extends BaseActivity {
  WalkThroughTopInjectingActivity() {
    registerContextListener();
  }

  private boolean injected = false;

  // Injects as soon as the activity has a context.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        WalkThroughTopInjectingActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call from the listener or a subclass returns
    // at once; the casts throw ClassCastException unless the runtime object is a component holder
    // and a WalkThroughTopActivity.
    if (!injected) {
      injected = true;
      ((WalkThroughTopActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WalkThroughTopActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
