/*
 * Hilt entry point in the fragment component; Hilt_HomeCategoryFragment casts its component to
 * this interface to inject HomeCategoryFragment.
 */
package com.dralara.employment.ui.tabs.home.categories.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeCategoryFragment_GeneratedInjector {
  void inject(HomeCategoryFragment homeCategoryFragment);
}
