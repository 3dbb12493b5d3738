/*
 * Declares the injection entry point for JobListNormalFragment.
 */
package com.dralara.employment.ui.joblist.normal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so the fragment's component implements it and injectIfNeeded can
 * cast its component to this type.
 */
@OriginatingElement(
    topLevelClass = JobListNormalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobListNormalFragment_GeneratedInjector {
  void inject(JobListNormalFragment jobListNormalFragment);
}
