/*
 * Gson model for a maintenance window whose start and end times arrive as unparsed strings.
 */
package com.dralara.employment.infra.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MaintenanceJson(
    @SerializedName("start_datetime") val startDatetime: String,
    @SerializedName("end_datetime") val endDatetime: String,
)
