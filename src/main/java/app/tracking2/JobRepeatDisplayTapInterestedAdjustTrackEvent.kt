/*
 * Builds the Adjust interest event for a repeat job display. The event is chosen by site, and the
 * parameters come from TrackingPayloads.createContentViewEvent.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

data class JobRepeatDisplayTapInterestedAdjustTrackEvent(
    val workId: String,
    val siteId: Int,
) : IAdjustTrackEvent {
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
            // Only ENGAGE and TENSHOKU map to an event; other ids give null, which is still passed
            // to the helper together with workId.
            val adjustKey = when (siteId) {
                SiteIdType.ENGAGE.id -> R.string.adjust_job_detail_interest_engage
                SiteIdType.TENSHOKU.id -> R.string.adjust_job_detail_interest_tenshoku
                else -> null
            }
            return TrackingPayloads.createContentViewEvent(adjustKey, workId) as Triple<Int?, Map<String, String>, Map<String, String>>
        }
}
