/*
 * Contract for tracking an event from an Int tokenRes plus two nullable string maps.
 */
package com.dralara.employment.infra.repository.adjust

interface AdjustEventRepository {
    fun trackEvent(
        tokenRes: Int,
        callBackValue: Map<String, String>?,
        partnerValue: Map<String, String>?
    )
}
