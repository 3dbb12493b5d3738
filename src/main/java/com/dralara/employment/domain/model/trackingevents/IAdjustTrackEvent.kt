/*
 * Track event exposing an untyped triple of values; callers cast each element.
 */
package com.dralara.employment.domain.model.trackingevents

interface IAdjustTrackEvent : ITrackEvent {
    fun getAdjustParams(): Triple<*, *, *>
}
