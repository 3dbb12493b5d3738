/*
 * A single salary entry, pairing an id with its name.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SalaryModel(
    val id: String,
    val name: String
) : Serializable
