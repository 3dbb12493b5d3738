/*
 * Reports the new-arrival list as enabled: isEnabled always returns true.
 */
package com.dralara.employment.ui.joblist.newarrival;

public abstract class NewArrivalFeatureFlags {

    public static boolean isEnabled(){
        return true;
    }

}
