/*
 * Fragment-component entry point. WalkThroughAddMoreOccupationFragmentHiltBase casts its generated
 * component to this interface and calls inject, filling the concrete
 * WalkThroughAddMoreOccupationFragment's dependencies.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.add;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = WalkThroughAddMoreOccupationFragment.class
)
@GeneratedEntryPoint
public interface WalkThroughAddMoreOccupationFragment_GeneratedInjector {
    void inject(WalkThroughAddMoreOccupationFragment walkThroughAddMoreOccupationFragment);
}
