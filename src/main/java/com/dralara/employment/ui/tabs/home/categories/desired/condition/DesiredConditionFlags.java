/*
 * Holds a single static switch, isEnabled, which always answers true.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition;

public abstract class DesiredConditionFlags {
    public static boolean isEnabled() {
        return true;
    }
}
