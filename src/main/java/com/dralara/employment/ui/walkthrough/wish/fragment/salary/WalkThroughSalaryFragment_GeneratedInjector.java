/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the salary walkthrough fragment's injected fields.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.salary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WalkThroughSalaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WalkThroughSalaryFragment_GeneratedInjector {
    void inject(WalkThroughSalaryFragment walkThroughSalaryFragment);
}
