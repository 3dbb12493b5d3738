/*
 * Hilt entry point in the fragment component; ContributionCategoryFragmentBase.inject() casts the
 * component to this type and calls inject with the fragment.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ContributionCategoryFragment.class
)
public interface ContributionCategoryFragment_GeneratedInjector {
  void inject(ContributionCategoryFragment contributionCategoryFragment);
}
