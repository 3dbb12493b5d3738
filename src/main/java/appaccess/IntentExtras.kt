package appaccess

import android.content.Intent

/** Reads intent extras; a missing intent or extra gives the type's empty value. */
object IntentExtras {
    fun getString(intent: Intent?, key: String): String = intent?.getStringExtra(key) ?: ""

    fun getBoolean(intent: Intent?, key: String): Boolean = intent?.getBooleanExtra(key, false) ?: false

    fun getInt(intent: Intent?, key: String): Int = intent?.getIntExtra(key, 0) ?: 0
}
