/*
 * Maintenance window mapped from start_datetime and end_datetime, both kept as raw strings that
 * may be null.
 */
package com.dralara.employment.infra.api.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MaintenanceModel(
    @SerializedName("start_datetime") val startDatetime: String? = null,
    @SerializedName("end_datetime") val endDatetime: String? = null,
) : Serializable
