/*
 * Static switch whose isEnabled check returns true on every call.
 */
package com.dralara.employment.ui.tabs.home.categories.special;

public abstract class SpecialCategoryFlags {

    public static boolean isEnabled() {
        return true;
    }
}
