package tracking

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent

/**
 * An application finished from the list; same event id as GridApplyEvent, only the format differs.
 */
object ListApplyEvent : IFirebaseTrackEvent {
    override fun getFirebaseParams(): Pair<Int, Bundle> =
        R.string.firebase_apply to bundleOf("format" to "リスト")
}
