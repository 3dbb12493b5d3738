package com.dralara.employment.ui.webview.model

/**
 * A page that stays in the WebView, such as the apply action page.
 */
object NormalPage : WebViewAction()
