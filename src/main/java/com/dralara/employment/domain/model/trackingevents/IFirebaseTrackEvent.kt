/*
 * Track event exposing an untyped pair of values; callers cast both elements.
 */
package com.dralara.employment.domain.model.trackingevents

interface IFirebaseTrackEvent : ITrackEvent {
    fun getFirebaseParams(): Pair<*, *>
}
