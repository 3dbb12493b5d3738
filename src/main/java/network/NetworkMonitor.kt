/*
 * initialize must run first. It reads the current state from the active network into connected and
 * registers a callback for validated internet. Both callbacks go through update, which posts an
 * event only when the value changes. isConnected reads the cached flag, which stays false until
 * initialize runs.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.extension.buildValidatedInternetRequest
import com.dralara.employment.extension.isValidatedInternet
import com.dralara.employment.util.Bus

/**
 * Connectivity state, started by MainApplication. Each change of validated internet access is
 * posted on the Bus as a [NetworkStateEvent].
 */
object NetworkMonitor {
    /**
     * Last known state; it starts as false and changes only in initialize and update.
     */
    private var connected = false

    fun initialize(context: Context) {
        // Without a ConnectivityManager, nothing is registered and connected stays false.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return
        connected = manager.isValidatedInternet(manager.activeNetwork)
        manager.registerNetworkCallback(
            NetworkRequest.Builder().buildValidatedInternetRequest(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) = update(true)

                // Losing one network does not mean being offline, so the state is read again from
                // whichever network is now active.
                override fun onLost(network: Network) =
                    update(manager.isValidatedInternet(manager.activeNetwork))
            })
    }

    private fun update(isConnected: Boolean) {
        // Repeated callbacks with an unchanged state post nothing; for example, onAvailable twice
        // posts one event.
        if (connected == isConnected) return
        connected = isConnected
        Bus.post(NetworkStateEvent(isConnected))
    }

    fun isConnected(): Boolean = connected
}
