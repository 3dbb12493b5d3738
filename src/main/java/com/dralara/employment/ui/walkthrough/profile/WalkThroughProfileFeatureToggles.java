/*
 * Reports whether the walkthrough profile feature is on; isEnabled always returns true.
 */
package com.dralara.employment.ui.walkthrough.profile;

public abstract class WalkThroughProfileFeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
