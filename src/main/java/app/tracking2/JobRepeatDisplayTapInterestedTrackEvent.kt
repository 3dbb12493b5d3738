/*
 * Reports an interest tap on a repeat job display to three channels. Repro sends the event name
 * with no attributes, and Adjust always uses one site-independent interest event built by the
 * helper from workId. Firebase passes siteId to createSiteTypeEvent.
 */
package app.tracking2

import android.os.Bundle
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

data class JobRepeatDisplayTapInterestedTrackEvent(
    val workId: String,
    val siteId: Int,
) : IReproTrackEvent, IAdjustTrackEvent, IFirebaseTrackEvent {
    override fun getReproEvent(): Pair<Int, Map<String, String>?> = R.string.repro_job_detail_interest to null

    /**
     * No site check happens here, unlike in JobRepeatDisplayTapInterestedAdjustTrackEvent, so
     * every siteId produces this same Adjust event.
     */
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> = TrackingPayloads.createContentViewEvent(R.string.adjust_job_detail_interest, workId) as Triple<Int?, Map<String, String>, Map<String, String>>

    override fun getFirebaseParams(): Pair<Int, Bundle> {
            // The Firebase event id is fixed, while siteId goes to the helper, and the result is
            // cast to the Pair type the interface requires.
            return TrackingPayloads.createSiteTypeEvent(R.string.firebase_job_interest, siteId) as Pair<Int, Bundle>
        }
}
