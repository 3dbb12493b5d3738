/*
 * Adapts WebView callbacks to a WebViewUrlLoadListener. Page starts, finishes, URL overrides and
 * load errors are forwarded, so the listener decides what each one does. An HTTP error response is
 * first packed into a WebViewErrorLogPostModel that holds the request and response details.
 * Basic-auth challenges are answered from ClientConfig.
 */
package com.dralara.employment.extension

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import auth.ClientConfig
import com.dralara.employment.infra.api.model.webviewerror.HeaderRequestVal
import com.dralara.employment.infra.api.model.webviewerror.HeaderResponseVal
import com.dralara.employment.infra.api.model.webviewerror.RequestVal
import com.dralara.employment.infra.api.model.webviewerror.ResponseVal
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.ui.webview.listener.WebViewUrlLoadListener

/**
 * Builds the in-app WebView's client: page events go to the listener, HTTP errors are logged
 * through it, and basic-auth requests are answered from the config.
 */
class WebViewSetup {
    /**
     * Each call returns a new client that holds the given listener and config.
     */
    fun createClient(listener: WebViewUrlLoadListener, config: ClientConfig): WebViewClient =
        object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A null url skips the listener, and any other url reaches it as a parsed Uri.
                url?.let { listener.onPageStarted(Uri.parse(it)) }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // The listener gets onClose for every finished page, without the url.
                listener.onClose()
            }

            // The listener's answer is returned as is. true stops the WebView from loading the URL
            // itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                listener.shouldOverrideUrl(request.url)

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                listener.onReceivedError(request, error)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                val url = request.url.toString()
                // orEmpty replaces a null header map with an empty one, so the lookups below give
                // null and fall back to their defaults.
                val headers = request.requestHeaders.orEmpty()
                val responseHeaders = errorResponse.responseHeaders.orEmpty()
                // Missing values are filled in. The method becomes "GET", the cookie and the
                // Server and Date headers become "", and the User-Agent falls back to the
                // WebView's own setting and then to "". The cookie comes from CookieManager for
                // the failing URL, not from the request headers.
                listener.onErrorLogged(
                    WebViewErrorLogPostModel(
                        url = url,
                        request = RequestVal(
                            method = request.method ?: "GET",
                            headers = HeaderRequestVal(
                                cookie = CookieManager.getInstance().getCookie(url) ?: "",
                                userAgent = headers["User-Agent"] ?: view.settings.userAgentString ?: ""
                            )
                        ),
                        response = ResponseVal(
                            statusCode = errorResponse.statusCode,
                            headers = HeaderResponseVal(
                                server = responseHeaders["Server"] ?: "",
                                date = responseHeaders["Date"] ?: ""
                            )
                        ),
                        error = errorResponse.reasonPhrase ?: ""
                    )
                )
            }

            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
                // The same user and password are given for any host and realm that asks.
                handler.proceed(config.basicUser, config.basicPass)
            }
        }
}
