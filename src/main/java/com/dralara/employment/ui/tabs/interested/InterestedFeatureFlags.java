/*
 * Holds one static switch whose isEnabled check unconditionally returns true.
 */
package com.dralara.employment.ui.tabs.interested;

public abstract class InterestedFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
