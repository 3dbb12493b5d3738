/*
 * Forwards analytics calls made from JavaScript to FirebaseAnalytics; logEvent first turns the
 * JSON parameter string into a Bundle.
 */
package com.dralara.employment.util

import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

/**
 * The JavaScript bridge ("AnalyticsWebInterface") through which web pages in the app send their
 * Firebase Analytics events and user properties.
 */
class AnalyticsInterface(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String?) {
        analytics.logEvent(name, toBundle(jsonParams))
    }

    @JavascriptInterface
    fun setUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, value)
    }

    /**
     * Null or empty input gives an empty Bundle. Whole numbers become longs and doubles stay
     * doubles; anything else, including booleans, nested objects and JSON null, is stored as its
     * string. Example: {"count":3,"ok":true} gives count=3L and ok="true". Malformed JSON makes
     * the JSONObject constructor throw.
     */
    private fun toBundle(jsonParams: String?): Bundle {
        val bundle = Bundle()
        if (jsonParams.isNullOrEmpty()) return bundle
        val json = JSONObject(jsonParams)
        json.keys().forEach { key ->
            when (val value = json.get(key)) {
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
