/*
 * Lets OccupationMainCategoryHiltFragment inject a WalkThroughOccupationFragment through its
 * generated fragment component.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installing in FragmentComponent makes that component implement this interface, so the cast in
 * inject() succeeds.
 */
@OriginatingElement(
    topLevelClass = WalkThroughOccupationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughOccupationFragment_GeneratedInjector {
  void inject(WalkThroughOccupationFragment fragment);
}
