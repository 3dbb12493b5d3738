/*
 * Carries an integer work count together with separate request and response query ids.
 */
package com.dralara.employment.domain.model.eventbus

import androidx.annotation.Keep

@Keep
data class RealTimeWorkCountEvent(
    val realTimeWorkCount: Int,
    val requestQueryId: String,
    val responseQueryId: String,
)
