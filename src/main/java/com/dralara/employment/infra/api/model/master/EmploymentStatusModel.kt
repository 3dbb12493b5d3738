/*
 * One employment status entry, an id paired with its name.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EmploymentStatusModel(
    val id: String,
    val name: String,
) : Serializable
