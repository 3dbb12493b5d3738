package com.dralara.employment.ui.tabs.home.categories.special;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in FragmentComponent. SpecialCategoryFragmentBase casts generatedComponent() to this
 * type to inject the fragment.
 */
@OriginatingElement(
    topLevelClass = SpecialCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SpecialCategoryFragment_GeneratedInjector {
  void inject(SpecialCategoryFragment specialCategoryFragment);
}
