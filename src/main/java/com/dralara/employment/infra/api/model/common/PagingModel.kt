/*
 * Paging info whose counts are kept as strings defaulting to "0"; has_next maps to hasNext, which
 * defaults to false.
 */
package com.dralara.employment.infra.api.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PagingModel(
    val total: String = "0",
    val offset: String = "0",
    val limit: String = "0",
    @SerializedName("has_next") val hasNext: Boolean = false
) : Serializable
