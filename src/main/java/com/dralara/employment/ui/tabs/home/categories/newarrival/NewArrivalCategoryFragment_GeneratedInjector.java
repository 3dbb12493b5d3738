/*
 * Hilt entry point in the fragment component; Hilt_NewArrivalCategoryFragment casts its component
 * to this interface to inject NewArrivalCategoryFragment.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewArrivalCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewArrivalCategoryFragment_GeneratedInjector {
  void inject(NewArrivalCategoryFragment newArrivalCategoryFragment);
}
