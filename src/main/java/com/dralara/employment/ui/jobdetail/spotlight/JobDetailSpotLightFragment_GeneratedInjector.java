/*
 * Hilt entry point in the fragment component; Hilt_JobDetailSpotLightFragment casts its component
 * to this type and calls inject on the fragment during attach.
 */
package com.dralara.employment.ui.jobdetail.spotlight;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobDetailSpotLightFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface JobDetailSpotLightFragment_GeneratedInjector {
  void inject(JobDetailSpotLightFragment jobDetailSpotLightFragment);
}
