/*
 * Reads a Parcelable from a Bundle, using the typed getter on API 33+ and the deprecated untyped
 * one before that.
 */
package com.dralara.employment.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

@Suppress("DEPRECATION", "UNCHECKED_CAST")
fun <T> Bundle.getParcelableCompat(key: String?, m_class: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, m_class)
    } else {
        // The generic cast is unchecked, so a value of the wrong type fails only where the caller
        // uses it.
        getParcelable<Parcelable>(key) as T?
    }
