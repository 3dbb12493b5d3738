/*
 * Fragment-component entry point. ScoutFragmentHiltBase casts its generated component to this
 * interface and calls inject with the ScoutFragment.
 */
package com.dralara.employment.ui.tabs.scout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = ScoutFragment.class
)
@GeneratedEntryPoint
public interface ScoutFragment_GeneratedInjector {
    void inject(ScoutFragment scoutFragment);
}
