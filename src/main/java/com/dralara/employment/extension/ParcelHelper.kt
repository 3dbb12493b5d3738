/*
 * Reads a Parcelable with the typed API 33 overload when available, else with the deprecated
 * untyped one. readValueCompat casts readValue's result to T.
 */
package com.dralara.employment.extension

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Parcelable> Parcel.readParcelableCompat(loader: ClassLoader?, clazz: Class<T>): T? =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
        readParcelable(loader, clazz)
    } else {
        @Suppress("DEPRECATION")
        readParcelable(loader)
    }

fun <T> Parcel.readValueCompat(clazz: Class<T>): T? = readValue(clazz.classLoader) as T?
