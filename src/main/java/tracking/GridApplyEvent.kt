package tracking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent

/**
 * An application finished from the grid; same event id as ListApplyEvent, only the format differs.
 */
object GridApplyEvent : IFirebaseTrackEvent {
    override fun getFirebaseParams(): Pair<Int, Bundle> =
        R.string.firebase_apply to bundleOf("format" to "グリッド")
}
