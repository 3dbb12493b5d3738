/*
 * Writes an OnSnackbarListener directly into a JobListSpecialFragment's onSnackbarListener field,
 * which must be visible within this package.
 */
package com.dralara.employment.ui.joblist.special;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class JobListSpecialFragment_MembersInjector implements MembersInjector<JobListSpecialFragment> {
  public static void injectSnackbarListener(JobListSpecialFragment instance,
      OnSnackbarListener snackbarListener) {
    instance.onSnackbarListener = snackbarListener;
  }
}
