/*
 * Static switch whose isEnabled check always answers true, unconditionally.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight;

public abstract class SpotlightCategoryFlags {

    public static boolean isEnabled() {
        return true;
    }
}
