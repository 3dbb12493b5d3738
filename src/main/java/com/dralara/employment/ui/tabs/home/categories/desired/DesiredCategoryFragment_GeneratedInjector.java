/*
 * Hilt entry point in the fragment component; DesiredCategoryFragmentBase.inject() casts the
 * component to this type and calls inject with the fragment.
 */
package com.dralara.employment.ui.tabs.home.categories.desired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DesiredCategoryFragment.class
)
public interface DesiredCategoryFragment_GeneratedInjector {
  void inject(DesiredCategoryFragment desiredCategoryFragment);
}
