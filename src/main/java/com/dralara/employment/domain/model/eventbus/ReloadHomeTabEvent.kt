package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep

/**
 * Event for reloading home tab.
 * @property isSpotLightNotify spotlight tab content should be reloaded
 * @property isNewArrivalNotify new arrival tab content should be reloaded
 * @property isSpecialNotify special tab content should be reloaded
 * @property isContributionNotify contribute tab content should be reloaded
 */
@Keep
data class ReloadHomeTabEvent(
    val isSpotLightNotify: Boolean = false,
    val isNewArrivalNotify: Boolean = false,
    val isSpecialNotify: Boolean = false,
    val isContributionNotify: Boolean = false
)
