/*
 * Reports the web view screen as always enabled, with no condition checked.
 */
package com.dralara.employment.ui.webview;

public abstract class WebViewGate {
  public static boolean isEnabled() {
    return true;
  }
}
