/*
 * Provides the single shared WebViewActionLima value, built with a null argument to WebViewAction.
 */
package com.dralara.employment.ui.webview.model;

public final class WebViewActionLima extends WebViewAction {
  public static final WebViewActionLima INSTANCE = new WebViewActionLima();

  private WebViewActionLima() {
    super(null);
  }
}
