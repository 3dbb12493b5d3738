/*
 * Declares the FragmentComponent entry point the school fragment's base class casts to when
 * injecting the fragment.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.school;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughSchoolFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughSchoolFragment_GeneratedInjector {
  void inject(WalkThroughSchoolFragment walkThroughSchoolFragment);
}
