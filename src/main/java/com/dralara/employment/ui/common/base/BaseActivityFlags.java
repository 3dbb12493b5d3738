/*
 * Static flag check whose isEnabled() returns true on every call.
 */
package com.dralara.employment.ui.common.base;

public abstract class BaseActivityFlags {
    public static boolean isEnabled() {
        return true;
    }
}
