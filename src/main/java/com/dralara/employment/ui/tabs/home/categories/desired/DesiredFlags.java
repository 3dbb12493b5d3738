/*
 * Static switch for the desired feature; isDesiredEnabled() always returns true.
 */
package com.dralara.employment.ui.tabs.home.categories.desired;

public abstract class DesiredFlags {

  public static boolean isDesiredEnabled() {return true;}

}
