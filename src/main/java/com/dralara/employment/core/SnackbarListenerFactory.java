package com.dralara.employment.core;

import android.content.Context;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.internal.Factory;

public abstract class SnackbarListenerFactory implements Factory {

    /**
     * Provides the OnSnackbarListener that SnackbarProvider finds for the given {@link Context}.
     */
    public static OnSnackbarListener provideSnackbarListener(Context context) {
      // If the looked-up value is not an OnSnackbarListener, this cast throws ClassCastException.
      return (OnSnackbarListener) dagger.internal.Preconditions.checkNotNullFromProvides(SnackbarProvider.INSTANCE.findSnackbarListener(context));
    }
}
