/*
 * Declares the Hilt entry point installed in the fragment component; the fragment's base class
 * casts its component to this interface to inject a DesiredTopConditionSelectFragment.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DesiredTopConditionSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DesiredTopConditionSelectFragment_GeneratedInjector {
  void inject(DesiredTopConditionSelectFragment desiredTopConditionSelectFragment);
}
