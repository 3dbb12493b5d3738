/*
 * BaseActivity subclass that injects itself through Hilt once the context becomes available.
 * inject overrides the base hook, is guarded by the injected flag, and casts this to
 * GeneratedComponentManagerHolder to reach the component, a cast that fails at runtime unless the
 * object implements that interface.
 */
package com.dralara.employment.ui.jobdetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dralara.employment.ui.common.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_JobDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_JobDetailActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((JobDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .inject(((JobDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
