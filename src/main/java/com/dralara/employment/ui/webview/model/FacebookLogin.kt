package com.dralara.employment.ui.webview.model

/**
 * Starts the Facebook login that the site's Facebook OAuth page asks for.
 */
object FacebookLogin : WebViewAction()
