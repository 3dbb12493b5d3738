/*
 * Writes an OnSnackbarListener straight into a JobListNewArrivalFragment's onSnackbarListener
 * field, which must therefore be visible within this package.
 */
package com.dralara.employment.ui.joblist.newarrival;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class JobListNewArrivalFragment_MembersInjector implements MembersInjector<JobListNewArrivalFragment> {
  public static void injectSnackbarListener(JobListNewArrivalFragment instance,
      OnSnackbarListener snackbarListener) {
    instance.onSnackbarListener = snackbarListener;
  }
}
