/*
 * Sends messages to Timber at the chosen level, tagged with the calling file, method and line, and
 * also records exceptions in Crashlytics.
 */
package com.dralara.employment.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

object Logger {
    val instance: Logger get() = this

    // "file#method#line" of the caller of the logging method
    private fun getCallerLocation():String{
        // Index 0 is this method and 1 the logging method, so index 2 is the caller of the logger.
        val trace = Throwable().stackTrace
        val buf = StringBuffer()
        buf.append(trace[2].fileName).append("#").append(trace[2].methodName).append("#").append(trace[2].lineNumber)
        return buf.toString()
    }

    fun logVerbose(msg: String) {
        Timber.tag(getCallerLocation()).v(msg)
    }

    fun logDebug(msg: String) {
        Timber.tag(getCallerLocation()).d(msg)
    }

    fun logInfo(msg: String) {
        Timber.tag(getCallerLocation()).i(msg)
    }

    fun logError(msg: String) {
        Timber.tag(getCallerLocation()).e(msg)
    }

    /**
     * A null throwable is ignored; otherwise its message is logged at debug level and the
     * throwable is recorded.
     */
    fun logException(throwable: Throwable?){
        throwable?.let{
            Timber.tag(getCallerLocation()).d(it.message ?: "")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(it)
        }
    }
}
