package com.dralara.employment.ui.webview.model

/**
 * Takes the user to the Search List screen using the given [searchResultUrl].
 */
data class ToSearchList(val searchResultUrl: String): WebViewAction()
