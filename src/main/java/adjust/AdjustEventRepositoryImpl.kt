/*
 * Sends an Adjust event whose token string comes from a resource id, adding the app user's id and
 * any partner and callback parameters the caller supplies, and writes a verbose log line before
 * sending. The same resource id is both the event token and the key used to look up a readable
 * name, which only appears in the log.
 */
package adjust

import android.content.Context
import appaccess.ActivityTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dralara.employment.R
import com.dralara.employment.infra.repository.adjust.AdjustEventRepository
import com.dralara.employment.util.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AdjustEventRepositoryImpl
@Inject constructor(
    @ApplicationContext private val context : Context
    ): AdjustEventRepository
{
    // Maps an event token resource to the resource of its readable event name.
    private val eventNameTokens = hashMapOf(
        R.string.adjust_event_token_1 to R.string.adjust_event_name_1,
        R.string.adjust_event_token_2 to R.string.adjust_event_name_2,
        R.string.adjust_event_token_3 to R.string.adjust_event_name_3,
        R.string.adjust_event_token_4 to R.string.adjust_event_name_4,
        R.string.adjust_event_token_5 to R.string.adjust_event_name_5,
        R.string.adjust_event_token_6 to R.string.adjust_event_name_6,
        R.string.adjust_event_token_7 to R.string.adjust_event_name_7,
        R.string.adjust_event_token_8 to R.string.adjust_event_name_8,
        R.string.adjust_event_token_9 to R.string.adjust_event_name_9,
        R.string.adjust_event_token_10 to R.string.adjust_event_name_10,
        R.string.adjust_event_token_11 to R.string.adjust_event_name_11,
        R.string.adjust_event_token_12 to R.string.adjust_event_name_12,
        R.string.adjust_event_token_13 to R.string.adjust_event_name_13,
    )

    override fun trackEvent(
        eventNameResourceId: Int,
        callbackParameters: Map<String, String>?,
        partnerParameters: Map<String, String>?,
    ) {
        val context = this.context

        // The resource passed in becomes the string given to AdjustEvent as its token. An id that
        // is not a string resource makes getString throw.
        val adjustEvent = AdjustEvent(eventNameResourceId.let { context.getString(it) })
        // user_id is added only when the application reports a non-null userId. It is added before
        // the caller's callback parameters.
        ActivityTracker.getApplication(context).userId?.let { userId ->
            adjustEvent.addCallbackParameter(
                "user_id",
                userId
            )
        }
        partnerParameters?.forEach { map ->
            adjustEvent.addPartnerParameter(
                map.key,
                map.value
            )
        }
        callbackParameters?.forEach { map ->
            adjustEvent.addCallbackParameter(
                map.key,
                map.value
            )
        }
        // デバッグログ
        val eventNameTokenId = eventNameTokens[eventNameResourceId]
        // An id missing from eventNameTokens logs an empty name. This lookup affects only the log
        // line, not the tracked event.
        val eventName = eventNameTokenId?.let { context.getString(it) } ?: ""
        val eventToken = eventNameResourceId.let { context.getString(it) }
        // The parameters are read back from adjustEvent, so the log shows user_id together with
        // the caller's entries.
        Logger.instance.logVerbose(
            "### Adjust trackEvent name:[$eventName] token:[$eventToken] callBackParameters:[${adjustEvent.callbackParameters}] partnerParameters:[${adjustEvent.partnerParameters}] ###"
        )

        // The event goes to the Adjust SDK only after every parameter has been added and the log
        // line written.
        context.let { context ->
            Adjust.trackEvent(adjustEvent)
        }

    }

}
