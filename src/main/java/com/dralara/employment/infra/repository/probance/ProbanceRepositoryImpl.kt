/*
 * Sends a Probance flow event for the signed-in user without blocking the caller. sendEvent hashes
 * the user id, normalizes the work id, stamps the local time and resolves the flow name. It then
 * posts the request on a background scope, and failures are only logged.
 */
package com.dralara.employment.infra.repository.probance

import android.content.Context
import appaccess.ActivityTracker
import app.net.ProbanceClientFactory
import com.dralara.employment.R
import com.dralara.employment.extension.toMD5
import com.dralara.employment.infra.api.probance.ProbanceApi
import com.dralara.employment.infra.api.request.ProbanceRequest
import com.dralara.employment.util.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class ProbanceRepositoryImpl @Inject constructor(
    @param:ApplicationContext val context: Context
) : ProbanceRepository {
    private val clientId = "YOUR_PROBANCE_CLIENT_ID"
    private val workIdPrefix = "eg_"
    private val dateFormat = "yyyy-MM-dd HH:mm:ss"
    /**
     * Added to prefixed work ids, so "eg_42" is sent as "1000000042".
     */
    private val workIdOffset = 1000000000
    /**
     * SupervisorJob keeps one failed send from cancelling later sends on this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun sendEvent(workId: String, flowResId: Int, status: String?) {
        // With no user id, or no MD5 hash of it, no event is sent.
        val userId = ActivityTracker.getApplication(context).userId ?: return
        val hashedUserId = userId.toMD5() ?: return

        // A non-numeric suffix makes parseInt throw here, on the caller's thread, before anything
        // is launched.
        val formattedWorkId = if (workId.startsWith(workIdPrefix)) {
            (Integer.parseInt(workId.removePrefix(workIdPrefix)) + workIdOffset).toString()
        } else {
            workId
        }

        val time = LocalDateTime.now().format(DateTimeFormatter.ofPattern(dateFormat))
        val flow = context.getString(flowResId)

        val body = ProbanceRequest(
            hashedUserId,
            formattedWorkId,
            time,
            flow,
            status ?: ""
        )
        Logger.logVerbose("### Probance sendEvent body: $body")
        scope.launch {
            try {
                // A new client is built per event, and the response is not inspected; execute is
                // synchronous but runs on the IO dispatcher.
                ProbanceClientFactory
                    .createClient()
                    .create(ProbanceApi::class.java)
                    .postRtflow(
                        context.getString(R.string.probance_client_id),
                        flow,
                        body
                    ).execute()
            } catch (exception: Exception) {
                Logger.logVerbose("### Probance sendEvent error: ${exception.message}")
            }
        }
    }
}
