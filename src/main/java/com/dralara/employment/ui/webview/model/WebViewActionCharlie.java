/*
 * Provides the single shared WebViewActionCharlie value; its private constructor passes null to
 * WebViewAction.
 */
package com.dralara.employment.ui.webview.model;

public final class WebViewActionCharlie extends WebViewAction {
  public static final WebViewActionCharlie INSTANCE = new WebViewActionCharlie();

  private WebViewActionCharlie() {
    super(null);
  }
}
