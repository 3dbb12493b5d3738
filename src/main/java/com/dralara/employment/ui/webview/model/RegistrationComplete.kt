package com.dralara.employment.ui.webview.model

/**
 * Sign-up is done; the WebView screen closes with the completed result.
 */
object RegistrationComplete : WebViewAction()
