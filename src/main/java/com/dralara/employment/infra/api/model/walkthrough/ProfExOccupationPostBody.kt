/*
 * One past occupation with its year; year stays mutable after construction.
 */
package com.dralara.employment.infra.api.model.walkthrough

import androidx.annotation.Keep

@Keep
data class ProfExOccupationPostBody(
    val occupation: String,
    var year: String,
)
