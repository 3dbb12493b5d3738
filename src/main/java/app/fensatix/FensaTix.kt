/*
 * Keeps a process-wide record of objects that crashed once reporting is switched on, and passes
 * each reported throwable on to the Facebook SDK's exception analyzer and crash instrumentation.
 * enable() must be called first: before that, reportCrash does nothing.
 */
package app.fensatix

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    private var isEnabled = false
    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage-collected, and
     * recording a crash never keeps the object alive.
     */
    private val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun enable() {
        isEnabled = true
    }

    @JvmStatic
    fun reportCrash(t: Throwable?, o: Any) {
        if (!isEnabled) {
            return
        }
        // The object is recorded even when SDK auto-logging is off, so isCrashedObject still
        // reports it.
        crashedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(t)
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save()
        }
        rethrowOnMainThread(t)
    }

    @JvmStatic
    fun isDebug(): Boolean {
        return false
    }

    @JvmStatic
    fun isCrashedObject(o: Any): Boolean {
        return crashedObjects.contains(o)
    }

    @JvmStatic
    fun rethrowOnMainThread(t: Throwable?) {
        if (isDebug()) {
            Handler(Looper.getMainLooper()).post { throw RuntimeException(t) }
        }
    }
}
