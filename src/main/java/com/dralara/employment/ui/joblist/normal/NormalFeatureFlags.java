/*
 * Reports the normal list as enabled: isEnabled always returns true.
 */
package com.dralara.employment.ui.joblist.normal;

public abstract class NormalFeatureFlags {

    public static boolean isEnabled(){
        return true;
    }

}
