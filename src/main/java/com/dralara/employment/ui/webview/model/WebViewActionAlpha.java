/*
 * Provides the single shared WebViewActionAlpha value, built with a null argument to
 * WebViewAction.
 */
package com.dralara.employment.ui.webview.model;

public final class WebViewActionAlpha extends WebViewAction {
  public static final WebViewActionAlpha INSTANCE = new WebViewActionAlpha();

  private WebViewActionAlpha() {
    super(null);
  }
}
