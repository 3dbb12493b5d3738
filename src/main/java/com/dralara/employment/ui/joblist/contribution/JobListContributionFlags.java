/*
 * Feature switch whose isEnabled always returns true.
 */
package com.dralara.employment.ui.joblist.contribution;

public abstract class JobListContributionFlags {

    public static boolean isEnabled() {
        return true;
    }
}
