/*
 * Requests and checks networks that have internet access the platform has validated. The builder
 * accepts five transport types and requires both INTERNET and VALIDATED. The check tests those
 * same two capabilities on one network.
 */
package com.dralara.employment.extension

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

fun NetworkRequest.Builder.buildValidatedInternetRequest(): NetworkRequest {
    addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
    addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    addTransportType(NetworkCapabilities.TRANSPORT_BLUETOOTH)
    addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
    addTransportType(NetworkCapabilities.TRANSPORT_VPN)
    addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    return build()
}

/**
 * check whether the network has internet access that has been validated
 **/
fun ConnectivityManager.isValidatedInternet(network: Network?): Boolean {
    // If the platform returns null capabilities, the comparison with true makes the result false.
    val cap = this.getNetworkCapabilities(network)

    return cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true &&
        cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
