/*
 * Hilt entry point installed in FragmentComponent; its single inject method fills
 * InterestedFragment's injected members from that component.
 */
package com.dralara.employment.ui.tabs.interested;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestedFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InterestedFragment_GeneratedInjector {
  void inject(InterestedFragment interestedFragment);
}
