/*
 * Holds one static switch whose isEnabled check unconditionally returns true.
 */
package com.dralara.employment.ui.tabs.jobrepeatdisplay;

public abstract class JobRepeatDisplayFeatureFlags {
  public static boolean isEnabled() {
    return true;
  }
}
