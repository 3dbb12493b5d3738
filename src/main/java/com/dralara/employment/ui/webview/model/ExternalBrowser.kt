package com.dralara.employment.ui.webview.model

/**
 * Opens the given [externalBrowserUrl] in an external browser.
 */
data class ExternalBrowser(val externalBrowserUrl: String) : WebViewAction()
