package com.dralara.employment.util

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {
    val instance: Logger get() = this

    // "file#method#line" of the caller of the logging method
    private fun getCallerLocation():String{
        // Index 2 skips this method and the calling log method, leaving the code that called
        // Logger.
        val trace = Throwable().stackTrace
        val buf = StringBuffer()
        buf.append(trace[2].fileName).append("#").append(trace[2].methodName).append("#").append(trace[2].lineNumber)
        return buf.toString()
    }

    fun logVerbose(msg: String) {
        ob.a_2.a.f(getCallerLocation()).a(msg)
    }

    fun logDebug(msg: String) {
        ob.a_2.a.f(getCallerLocation()).b(msg)
    }

    fun logInfo(msg: String) {
        ob.a_2.a.f(getCallerLocation()).d(msg)
    }

    fun logError(msg: String) {
        ob.a_2.a.f(getCallerLocation()).e(msg)
    }

    /**
     * Null is ignored. Otherwise the message, or "" if absent, is logged and the throwable is
     * recorded to Crashlytics.
     */
    fun logException(throwable: Throwable?){
        throwable?.let{
            ob.a_2.a.f(getCallerLocation()).b(it.message ?: "")
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(it)
        }
    }
}
