/*
 * Hilt entry point in the fragment component; Hilt_JobListContributionFragment casts its component
 * to this type and calls inject on the fragment during attach.
 */
package com.dralara.employment.ui.joblist.contribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobListContributionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobListContributionFragment_GeneratedInjector {
  void inject(JobListContributionFragment jobListContributionFragment);
}
