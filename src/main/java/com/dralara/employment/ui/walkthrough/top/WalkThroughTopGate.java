/*
 * Reports the walkthrough top screen as always enabled, with no condition checked.
 */
package com.dralara.employment.ui.walkthrough.top;

public abstract class WalkThroughTopGate {
  public static boolean isEnabled() {
    return true;
  }
}
