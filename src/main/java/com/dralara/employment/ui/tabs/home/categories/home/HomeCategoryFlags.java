package com.dralara.employment.ui.tabs.home.categories.home;

/**
 * Static switch whose isEnabled check always returns true.
 */
public abstract class HomeCategoryFlags {
    public static boolean isEnabled() {
        return true;
    }
}
