package com.dralara.employment.ui.webview.model

/**
 * The sign-up steps after the wishes were registered; the WebView loads them.
 */
object WishRegistered : WebViewAction()
