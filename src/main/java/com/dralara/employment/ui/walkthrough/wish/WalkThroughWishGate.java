/*
 * Reports the wish walkthrough screen as always enabled, with no condition checked.
 */
package com.dralara.employment.ui.walkthrough.wish;

public abstract class WalkThroughWishGate {
  public static boolean isEnabled() {
    return true;
  }
}
