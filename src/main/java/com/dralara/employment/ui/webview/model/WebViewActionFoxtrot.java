/*
 * Provides the single shared WebViewActionFoxtrot value; its private constructor passes null to
 * WebViewAction.
 */
package com.dralara.employment.ui.webview.model;

public final class WebViewActionFoxtrot extends WebViewAction {
  public static final WebViewActionFoxtrot INSTANCE = new WebViewActionFoxtrot();

  private WebViewActionFoxtrot() {
    super(null);
  }
}
