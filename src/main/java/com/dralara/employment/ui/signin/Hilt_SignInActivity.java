/*
 * Base activity for SignInActivity that injects its members once, as soon as a context becomes
 * available during creation.
 */
package com.dralara.employment.ui.signin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.dralara.employment.ui.common.base.BaseActivity;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignInActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SignInActivity() {
    super();
    // Registering in the constructor puts the listener in place before creation dispatches
    // context-available callbacks.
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
      // The object must implement GeneratedComponentManagerHolder and be a SignInActivity, or a
      // cast fails; the flag turns later calls into no-ops.
      injected = true;
      ((SignInActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SignInActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
