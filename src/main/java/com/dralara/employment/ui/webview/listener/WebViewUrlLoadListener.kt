/*
 * Declares the callbacks a WebView client reports to: page starts, received and logged errors,
 * external URLs, and back, reload and close requests, plus a Boolean answer for each URL.
 */
package com.dralara.employment.ui.webview.listener

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel

interface WebViewUrlLoadListener {
    fun onPageStarted(url: Uri)
    fun onErrorLogged(errorLog: WebViewErrorLogPostModel)

    fun shouldOverrideUrl(url: Uri): Boolean

    fun onReceivedError(request: WebResourceRequest, error: WebResourceError)
    fun onExternalUrl(url: Uri)
    fun onBackPressed()
    fun onReload()
    fun onClose()
}
