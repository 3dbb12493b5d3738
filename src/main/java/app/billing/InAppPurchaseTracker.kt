/*
 * Queries in-app purchases through the event logger obtained from EventLoggerState, and when the
 * query's callback runs, passes the stored purchases and purchase details to
 * PurchaseEventUtils.logPurchases and empties the purchase list. initialize is the entry point,
 * and both of its query callbacks end in clearCache. Each method catches any Throwable and hands
 * it to FensaTix.reportCrash, and each returns early while FensaTix.isCrashedObject flags the
 * tracker.
 */
package app.billing

import android.content.Context
import app.fensatix.FensaTix

object InAppPurchaseTracker {

    @JvmStatic
    fun initialize(context: Context) {
        if (FensaTix.isCrashedObject(InAppPurchaseTracker::class.java)) return

        try {
            // Returns quietly when the billing library's Purchase class cannot be found, so
            // nothing below runs without that library.
            if (ClassLoaderUtils.findClass("com.android.billingclient.api.Purchase") == null) return

            val eventLogger = EventLoggerState.createEventLogger(context) ?: return

            // No query is started unless the ready flag is already set; otherwise initialize ends
            // here without logging anything.
            if (EventLoggerState.readyFlag().get()) {
                when {
                    // The flag picks queryPurchasesAsync or queryPurchases, and their callbacks
                    // differ only in name.
                    PurchaseEventUtils.isAsyncQueryEnabled() ->
                        eventLogger.queryPurchasesAsync(
                            "inapp"
                        ) { flushPurchasesAsync() }

                    else ->
                        eventLogger.queryPurchases(
                            "inapp"
                        ) { flushPurchasesSync() }
                }
            }
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, InAppPurchaseTracker::class.java)
        }
    }

    @JvmStatic
    private fun flushPurchasesAsync() {
        if (FensaTix.isCrashedObject(InAppPurchaseTracker::class.java)) return

        try {
            clearCache()
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, InAppPurchaseTracker::class.java)
        }
    }

    @JvmStatic
    private fun flushPurchasesSync() {
        if (FensaTix.isCrashedObject(InAppPurchaseTracker::class.java)) return

        try {
            clearCache()
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, InAppPurchaseTracker::class.java)
        }
    }

    // Hands the collected purchases over for logging, then empties the purchase cache.
    private fun clearCache() {
        if (FensaTix.isCrashedObject(this)) return

        try {
            PurchaseEventUtils.logPurchases(
                EventLoggerState.purchases(),
                EventLoggerState.purchaseDetails()
            )

            // The list is cleared only after logPurchases returns, so a throw there skips the
            // clear and the purchases stay stored.
            EventLoggerState.purchases().clear()
        } catch (e: Throwable) {
            FensaTix.reportCrash(e, this)
        }
    }

}
