/*
 * Declares the injection entry point for JobListNewArrivalFragment.
 */
package com.dralara.employment.ui.joblist.newarrival;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component implements this interface and
 * injectIfNeeded can cast its component to it.
 */
@OriginatingElement(
    topLevelClass = JobListNewArrivalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobListNewArrivalFragment_GeneratedInjector {
  void inject(JobListNewArrivalFragment jobListNewArrivalFragment);
}
