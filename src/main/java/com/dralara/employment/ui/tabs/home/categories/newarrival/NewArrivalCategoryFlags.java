package com.dralara.employment.ui.tabs.home.categories.newarrival;

/**
 * Static switch whose isEnabled check always returns true.
 */
public abstract class NewArrivalCategoryFlags {
    public static boolean isEnabled() {
        return true;
    }
}
