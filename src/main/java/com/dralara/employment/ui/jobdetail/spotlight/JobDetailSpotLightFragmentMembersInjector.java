package com.dralara.employment.ui.jobdetail.spotlight;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class JobDetailSpotLightFragmentMembersInjector implements MembersInjector {

  public static void injectSnackbarListener(JobDetailSpotLightFragment instance,
      OnSnackbarListener snackbarListener) {
    // Assigns the field directly, so onSnackbarListener cannot be private in the fragment.
    instance.onSnackbarListener = snackbarListener;
  }
}
