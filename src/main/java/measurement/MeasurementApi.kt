/*
 * Exposes the platform measurement manager's attribution calls as suspend functions.
 * Factory2.create builds the private implementation from a Context's system service when
 * AdServicesInfo.version() is at least 5 and otherwise returns null. Each implemented method wraps
 * one callback-style manager call in suspendCancellableCoroutine. It passes an executor that runs
 * the callback inline and an OutcomeReceiver adapted from the continuation, so the coroutine
 * resumes with the reported result or throws the reported error. The deletion, web-source and
 * web-trigger methods first convert their parameter objects through private helpers before calling
 * the manager.
 */
package measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.adservices.measurement.WebSourceRegistrationRequest
import android.adservices.measurement.WebTriggerRegistrationRequest
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.internal.AdServicesInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    abstract suspend fun deleteRegistrations2(request: DeletionParams)
    abstract suspend fun getMeasurementApiStatus2(): Int
    abstract suspend fun registerSource2(attributionSource: Uri, inputEvent: InputEvent?)
    abstract suspend fun registerTrigger2(trigger: Uri)
    abstract suspend fun registerWebSource2(request: WebSourceParams)
    abstract suspend fun registerWebTrigger2(request: WebTriggerParams)
    
    /**
     * Holds one manager for its whole life; every override reaches it through getManager() and
     * resumes only when the manager invokes the receiver.
     */
    private class MeasurementManagerImpl(private val mMeasurementManager: MeasurementManager) : MeasurementApi() {
        
        // The secondary constructor looks the manager up as a system service of the given context,
        // so create only needs a Context.
        constructor(context: Context) : this(context.getSystemService(MeasurementManager::class.java))

        private fun getManager(): MeasurementManager {
            return this.mMeasurementManager
        }

        // These conversion helpers serve the deletion and web registration methods, and each
        // forwards to its create counterpart.
        private fun toDeletionRequest(request: DeletionParams): DeletionRequest {
            return createDeletionRequest(request)
        }

        private fun toWebSourceRegistrationRequest(request: WebSourceParams): WebSourceRegistrationRequest {
            return createWebSourceRegistrationRequest(request)
        }

        private fun toWebTriggerRegistrationRequest(request: WebTriggerParams): WebTriggerRegistrationRequest {
            return createWebTriggerRegistrationRequest(request)
        }

        // The conversion never completes: it always ends in a NullPointerException.
        private fun createDeletionRequest(request: DeletionParams): DeletionRequest {
            DeletionRequestBuilder.create()
            throw NullPointerException()
        }

        private fun createWebSourceRegistrationRequest(request: WebSourceParams): WebSourceRegistrationRequest {
            WebSourceRequestBuilder.create()
            throw NullPointerException()
        }

        private fun createWebTriggerRegistrationRequest(request: WebTriggerParams): WebTriggerRegistrationRequest {
            WebTriggerRequestBuilder.create()
            throw NullPointerException()
        }

        @DoNotInline
        override suspend fun deleteRegistrations2(request: DeletionParams) {
            // The executor lambda runs the callback on whatever thread the manager uses to deliver
            // it. asOutcomeReceiver resumes the continuation with the result, or with the error as
            // an exception, and the result value is discarded here.
            suspendCancellableCoroutine { cont: CancellableContinuation<Any> ->
                getManager().deleteRegistrations(this.toDeletionRequest(request), { command -> command.run() }, cont.asOutcomeReceiver())
            }
        }

        @RequiresPermission
        @DoNotInline
        override suspend fun getMeasurementApiStatus2() = suspendCancellableCoroutine { cont: CancellableContinuation<Int> ->
            
            getManager().getMeasurementApiStatus({ command -> command.run() }, cont.asOutcomeReceiver())
        }

        @RequiresPermission
        @DoNotInline
        override suspend fun registerSource2(attributionSource: Uri, inputEvent: InputEvent?) {
            // The nullable inputEvent is forwarded unchanged alongside the source Uri.
            suspendCancellableCoroutine { cont: CancellableContinuation<Any> ->
                getManager().registerSource(attributionSource, inputEvent, { command -> command.run() }, cont.asOutcomeReceiver())
            }
        }

        @RequiresPermission
        @DoNotInline
        override suspend fun registerTrigger2(trigger: Uri) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Any> ->
                getManager().registerTrigger(trigger, { command -> command.run() }, cont.asOutcomeReceiver())
            }
        }

        @RequiresPermission
        @DoNotInline
        override suspend fun registerWebSource2(request: WebSourceParams) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Any> ->
                getManager().registerWebSource(this.toWebSourceRegistrationRequest(request), { command -> command.run() }, cont.asOutcomeReceiver())
            }
        }

        @RequiresPermission
        @DoNotInline
        override suspend fun registerWebTrigger2(request: WebTriggerParams) {
            suspendCancellableCoroutine { cont: CancellableContinuation<Any> ->
                getManager().registerWebTrigger(this.toWebTriggerRegistrationRequest(request), { command -> command.run() }, cont.asOutcomeReceiver())
            }
        }
    }

    companion object Factory2 {
        
        /**
         * This is a version gate: an AdServicesInfo.version() of 4 yields null, while 5 or higher
         * yields an implementation, so callers must handle a null result before any measurement
         * call.
         */
        fun create(context: Context): MeasurementApi? {
            // The version text is composed but not emitted.
            val versionInfo = "AdServicesInfo.version=" + AdServicesInfo.version()
            return if (AdServicesInfo.version() >= 5) MeasurementManagerImpl(context) else null
        }
    }
}
