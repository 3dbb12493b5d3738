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
    override val reproEvent: Pair<Int, Map<String, String>?>
        get() = R.string.repro_job_detail_interest to null

    /**
     * Unlike JobRepeatDisplayTapInterestedAdjustTrackEvent, this uses the site-independent
     * interest key. siteId only feeds the Firebase content type.
     */
    override val adjustParams: Triple<Int?, Map<String, String>, Map<String, String>>
        get() = TrackEventFactory.buildProductEvent(R.string.adjust_job_detail_interest, workId)

    override val firebaseParams: Pair<Int, Bundle>
        get() {
            return TrackEventFactory.buildContentTypeEvent(R.string.firebase_job_interest, siteId)
        }
}
