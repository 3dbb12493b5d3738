/*
 * Feature switch whose isEnabled always returns true.
 */
package com.dralara.employment.ui.jobdetail;

public abstract class JobDetailFlags {

    public static boolean isEnabled() {
        return true;
    }
}
