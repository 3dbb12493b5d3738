/*
 * Lets OccupationMiniCategoryHiltFragment inject a WalkThroughMiniOccupationFragment through its
 * generated fragment component.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkThroughMiniOccupationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughMiniOccupationFragment_GeneratedInjector {
  /**
   * The base class calls this from inject() at most once per instance, because the injected flag
   * is set first.
   */
  void inject(WalkThroughMiniOccupationFragment fragment);
}
