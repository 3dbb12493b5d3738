package com.dralara.employment.ui.webview.model

/**
 * Takes the user to the equivalent native screen for the given [screenId].
 */
data class ToNative(val screenId: ScreenId): WebViewAction()
