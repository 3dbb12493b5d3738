/*
 * Writes an OnSnackbarListener directly into a JobListNormalFragment's listener field, which must
 * be visible within this package.
 */
package com.dralara.employment.ui.joblist.normal;

import com.dralara.employment.extension.OnSnackbarListener;

import dagger.MembersInjector;

public abstract class JobListNormalFragment_MembersInjector implements MembersInjector<JobListNormalFragment> {
  public static void injectSnackbarListener(JobListNormalFragment instance,
      OnSnackbarListener snackbarListener) {
    instance.listener = snackbarListener;
  }
}
