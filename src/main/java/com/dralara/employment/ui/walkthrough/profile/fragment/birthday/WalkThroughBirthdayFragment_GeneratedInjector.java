/*
 * Fragment-component entry point. WalkThroughBirthdayFragmentHiltBase casts its generated
 * component to this interface, then calls inject on the concrete WalkThroughBirthdayFragment.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.birthday;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = WalkThroughBirthdayFragment.class
)
@GeneratedEntryPoint
public interface WalkThroughBirthdayFragment_GeneratedInjector {
    void inject(WalkThroughBirthdayFragment walkThroughBirthdayFragment);
}
