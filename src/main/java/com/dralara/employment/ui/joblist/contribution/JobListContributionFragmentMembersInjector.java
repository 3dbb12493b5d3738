package com.dralara.employment.ui.joblist.contribution;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class JobListContributionFragmentMembersInjector implements MembersInjector {

  public static void injectSnackbarListener(JobListContributionFragment instance,
      OnSnackbarListener snackbarListener) {
    // Assigns the field directly, so onSnackbarListener cannot be private in the fragment.
    instance.onSnackbarListener = snackbarListener;
  }
}
