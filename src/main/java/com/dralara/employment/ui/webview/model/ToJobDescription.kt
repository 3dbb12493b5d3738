package com.dralara.employment.ui.webview.model

/**
 * Takes the user to the job description for the given [descUrl].
 */
data class ToJobDescription(val descUrl: String) : WebViewAction()
