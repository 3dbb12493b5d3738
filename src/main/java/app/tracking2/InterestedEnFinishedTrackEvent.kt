/*
 * Builds an Adjust interest event for one job from workId alone. The Triple holds a fixed event
 * resource id, a map with content_id, and a second map of fb_-prefixed content fields with a zero
 * value in JPY.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent

data class InterestedEnFinishedTrackEvent(
    val workId: String,
) : IAdjustTrackEvent {
    companion object {
    }

    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> = Triple(
            R.string.adjust_job_detail_interest_tenshoku,
            mapOf("content_id" to workId),
            mapOf(
                "fb_content_id" to workId,
                "fb_content_type" to "product",
                "_valueToSum" to "0",
                "fb_currency" to "JPY",
            )
        )
}
