/*
 * Connects java.net cookie handling and OkHttp response headers to the Android WebView cookie
 * store, so HTTP traffic and WebViews see the same cookies. Reads ask WebView for the cookie
 * string of a URL. Writes pass every Set-Cookie or Set-Cookie2 value to setCookie and then flush.
 * The inherited CookieStore is not used: get and put bypass it, and getCookieStore throws.
 */
package com.dralara.employment.util

import okhttp3.Headers
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

class WebCookieManager(policy: CookiePolicy?) : CookieManager(null, policy) {

    /**
     * This is the process-wide WebView store, so every instance of this class reads and writes the
     * same cookies.
     */
    private val webViewCookies = android.webkit.CookieManager.getInstance()

    fun getCookies(url: String): String? {
        return webViewCookies.getCookie(url)
    }

    fun setCookies(url: String, headers: Headers) {
        // OkHttp Headers yields one pair per header line, so each of several Set-Cookie lines
        // reaches setCookie on its own.
        for ((key, value) in headers) {
            if (key.equals("Set-Cookie2", ignoreCase = true) || key.equals("Set-Cookie", ignoreCase = true)) {
                webViewCookies.setCookie(url, value)
            }
        }
        webViewCookies.flush()
    }

    /**
     * Null arguments throw IllegalArgumentException. Otherwise the result holds one Cookie entry
     * with WebView's semicolon-joined string for the URL, or is empty when WebView has none.
     */
    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        require(uri != null && requestHeaders != null) { "Argument is null" }
        val url = uri.toString()

        val cookieMap = HashMap<String, List<String>>()
        val cookieString = webViewCookies.getCookie(url)
        if (cookieString != null) {
            cookieMap["Cookie"] = listOf(cookieString)
        }
        return cookieMap
    }

    override fun getCookieStore(): CookieStore {
        throw UnsupportedOperationException()
    }

    /**
     * Unlike get, null arguments are ignored without an exception.
     */
    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        if (uri != null && responseHeaders != null) {
            val url = uri.toString()

            for (key in responseHeaders.keys) {
                if (key.equals("Set-Cookie2", ignoreCase = true) || key.equals("Set-Cookie", ignoreCase = true)) {
                    val cookies = responseHeaders.getValue(key)
                    for (cookie in cookies) {
                        webViewCookies.setCookie(url, cookie)
                    }
                }
            }
            // flush runs even when no cookie header was present.
            webViewCookies.flush()
        }
    }
}
