package com.dralara.employment.ui.webview.model

/**
 * The sign-up form that follows a Facebook login; the WebView loads it.
 */
object FacebookSignUp : WebViewAction()
