/*
 * Request body carrying a list of area strings; defaults to empty.
 */
package com.dralara.employment.infra.api.model.walkthrough

import androidx.annotation.Keep

@Keep
data class AreaValidationBody(
    val area: List<String> = emptyList(),
)
