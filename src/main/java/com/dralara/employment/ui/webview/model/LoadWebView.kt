package com.dralara.employment.ui.webview.model

/**
 * Loads the given [webviewUrl] in a WebView and presents it to the user.
 */
data class LoadWebView(
    val webviewNavi: WebViewNavi,
    val webviewTitle: String,
    val webviewUrl: String
) : WebViewAction()
