/*
 * Reports an entry tap from a repeat job display. Repro gets a fixed event with no attributes,
 * while the Adjust and Firebase payloads are built by TrackingPayloads helpers from workId and
 * siteId.
 */
package app.tracking2

import android.os.Bundle
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

data class JobRepeatDisplayTapEntryTrackEvent(
    val workId: String,
    val siteId: Int,
) : IReproTrackEvent, IAdjustTrackEvent, IFirebaseTrackEvent {
    /**
     * The attribute map is null, so the Repro event is sent by name only.
     */
    override fun getReproEvent(): Pair<Int, Map<String, String>?> = R.string.repro_open_job_detail_display to null

    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
            // SECRET_SCOUT is the only site given a null key; every other id, unknown ones
            // included, uses the same button event.
            val adjustKey = when (siteId) {
                SiteIdType.SECRET_SCOUT.id -> null
                else -> R.string.adjust_tap_apply_app_button
            }
            return TrackingPayloads.createContentViewEvent(adjustKey, workId) as Triple<Int?, Map<String, String>, Map<String, String>>
        }

    override fun getFirebaseParams(): Pair<Int, Bundle> {
            // How siteId is turned into Firebase parameters is left to createSiteTypeEvent, and
            // its result is cast to the interface's Pair type.
            return TrackingPayloads.createSiteTypeEvent(R.string.firebase_job_detail, siteId) as Pair<Int, Bundle>
        }
}
