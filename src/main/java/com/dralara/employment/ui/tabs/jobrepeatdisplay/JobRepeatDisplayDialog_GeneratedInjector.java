package com.dralara.employment.ui.tabs.jobrepeatdisplay;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in both fragment and view components. The Hilt base casts generatedComponent() to this type to inject.
 */
@GeneratedEntryPoint
@InstallIn(
    {
        FragmentComponent.class,
        ViewComponent.class
    }
)
@OriginatingElement(
    topLevelClass = JobRepeatDisplayDialog.class
)
public interface JobRepeatDisplayDialog_GeneratedInjector {
  void inject(JobRepeatDisplayDialog jobRepeatDisplayDialog);
}
