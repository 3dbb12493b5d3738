package remoteconfig

import android.content.Context
import com.dralara.employment.infra.repository.repro.ReproEventRepository
import io.repro.android.Repro

/**
 * Sends the app's events and user attributes to Repro. trackOnce remembers, in the app's
 * preferences, the events already sent.
 */
class RemoteConfigRepositoryImpl(private val context: Context) : ReproEventRepository {

    private val sentOnce = context.getSharedPreferences("repro_track_once", Context.MODE_PRIVATE)

    override fun track(nameRes: Int, value: Map<String, Any>?) {
        Repro.track(context.getString(nameRes), value)
    }

    override fun trackOnce(nameRes: Int, value: Map<String, Any>?) {
        val name = context.getString(nameRes)
        if (sentOnce.getBoolean(name, false)) return
        sentOnce.edit().putBoolean(name, true).apply()
        Repro.track(name, value)
    }

    override fun setUserAttribute(attrName: String, attrValue: String) {
        Repro.setStringUserProfile(attrName, attrValue)
    }

    // Repro sends the tracked events itself; nothing is held here.
    override fun flush() {}
}
