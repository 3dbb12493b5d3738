package com.dralara.employment.ui.tabs.home.categories.spotlight;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent. SpotlightCategoryFragmentBase casts generatedComponent() to this
 * type to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SpotlightCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SpotlightCategoryFragment_GeneratedInjector {
  void inject(SpotlightCategoryFragment spotlightCategoryFragment);
}
