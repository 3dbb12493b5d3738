/*
 * A single school entry, pairing an id with its name.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SchoolModel(
    val id: String,
    val name: String
) : Serializable
