/*
 * Hilt entry point in the activity component; Hilt_JobDetailActivity casts its component to this
 * type and calls inject on the activity.
 */
package com.dralara.employment.ui.jobdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = JobDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobDetailActivity_GeneratedInjector {
  void inject(JobDetailActivity jobDetailActivity);
}
