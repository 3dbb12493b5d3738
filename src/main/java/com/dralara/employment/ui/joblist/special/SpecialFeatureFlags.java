/*
 * Reports the special list as enabled: isEnabled always returns true.
 */
package com.dralara.employment.ui.joblist.special;

public abstract class SpecialFeatureFlags {

    public static boolean isEnabled(){
        return true;
    }

}
