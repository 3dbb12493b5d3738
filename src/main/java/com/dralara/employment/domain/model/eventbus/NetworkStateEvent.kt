/*
 * Holds one boolean connection state, so two events with the same flag compare equal.
 */
package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep

@Keep
data class NetworkStateEvent(val isConnected: Boolean)
