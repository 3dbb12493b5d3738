/*
 * Static switch for the contribution feature; isContributionEnabled() always returns true.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution;

public abstract class ContributionFlags {

  public static boolean isContributionEnabled() {return true;}

}
