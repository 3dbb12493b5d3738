/*
 * Static flag check whose isEnabled() returns true on every call.
 */
package com.dralara.employment.ui;

public abstract class ExperimentFlags {
    public static boolean isEnabled() {
        return true;
    }
}
