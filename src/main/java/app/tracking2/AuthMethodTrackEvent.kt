/*
 * Reports a finished authentication to three analytics channels. Each getter returns a string
 * resource id naming the event together with its parameters, and only the Firebase payload carries
 * the method value.
 */
package app.tracking2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent

class AuthMethodTrackEvent(
    val method: String,
) : IReproTrackEvent, IFirebaseTrackEvent, IAdjustTrackEvent {
    /**
     * The Repro event carries no attributes, so the map half of the pair is null rather than an
     * empty map.
     */
    override fun getReproEvent(): Pair<Int, Map<String, String>?> = R.string.repro_authentication_finished to null

    /**
     * Adjust gets a fixed event id with two empty maps, so nothing about the method reaches
     * Adjust.
     */
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> = Triple(R.string.adjust_auth_completed, LinkedHashMap<String, String>(), LinkedHashMap<String, String>())

    override fun getFirebaseParams(): Pair<Int, Bundle> {
            return R.string.firebase_auth_method to bundleOf(
                "method" to method,
            )
        }

}
