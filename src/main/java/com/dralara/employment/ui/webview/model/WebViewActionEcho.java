/*
 * Provides the single shared WebViewActionEcho value, built with a null argument to WebViewAction.
 */
package com.dralara.employment.ui.webview.model;

public final class WebViewActionEcho extends WebViewAction {
  public static final WebViewActionEcho INSTANCE = new WebViewActionEcho();

  private WebViewActionEcho() {
    super(null);
  }
}
