/*
 * Builds an Adjust job-detail view event, choosing the event name by site and leaving the
 * parameter maps to TrackingPayloads.createContentViewEvent.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

class JobDetailDisplayAdjustTrackEvent(
    val workId: String,
    val siteId: Int,
) : IAdjustTrackEvent {
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
            // Sites other than ENGAGE and TENSHOKU give a null key, which is still passed on to
            // the helper.
            val adjustKey = when (siteId) {
                SiteIdType.ENGAGE.id -> R.string.adjust_tap_button_engage
                SiteIdType.TENSHOKU.id -> R.string.adjust_tap_button_tenshoku
                else -> null
            }
            // The helper's result is cast to the Triple shape the interface requires.
            return TrackingPayloads.createContentViewEvent(adjustKey, workId) as Triple<Int?, Map<String, String>, Map<String, String>>
        }
}
