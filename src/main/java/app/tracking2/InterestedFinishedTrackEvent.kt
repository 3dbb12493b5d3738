/*
 * Builds the Adjust parameters for a finished interested action: a fixed asset id, the work id
 * under content_id, and a second map repeating it as fb_content_id with zero value in JPY. It
 * differs from the engage variant only in its asset id.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent

data class InterestedFinishedTrackEvent(private val workId: String) : IAdjustTrackEvent {

    companion object {}

    override fun getAdjustParams(): Triple<Int, Map<String, String>, Map<String, String>> =
        Triple(
            R.string.adjust_interested_finished,
            mapOf("content_id" to workId),
            mapOf(
                "fb_content_id" to workId,
                "fb_content_type" to "product",
                "_valueToSum" to "0",
                "fb_currency" to "JPY"
            )
        )
}
