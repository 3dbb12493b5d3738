/*
 * Static toggle check; isEnabled() holds no state and returns true unconditionally.
 */
package com.dralara.employment.ui;

public abstract class FeatureToggles {
    public static boolean isEnabled() {
        return true;
    }
}
