package appaccess

import android.os.Bundle

/** Reads fragment arguments; a missing bundle or key gives the type's empty value. */
object ArgumentReader {
    fun readString(args: Bundle?, key: String): String = args?.getString(key) ?: ""

    fun requireString(args: Bundle?, key: String): String =
        requireNotNull(args?.getString(key)) { "$key must not be null" }

    fun readBoolean(args: Bundle?, key: String): Boolean = args?.getBoolean(key) ?: false

    fun readInt(args: Bundle?, key: String): Int = args?.getInt(key) ?: 0

    fun readBundle(args: Bundle?, key: String): Bundle? = args?.getBundle(key)
}
