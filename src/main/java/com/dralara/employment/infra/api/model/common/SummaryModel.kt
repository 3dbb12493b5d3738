/*
 * Summary fields mapped from snake_case JSON keys; every field defaults to an empty string except
 * qualification, which defaults to null and is the only nullable one.
 */
package com.dralara.employment.infra.api.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SummaryModel(
    @SerializedName("salary") val salary: String = "",
    @SerializedName("work_location") val workLocation: String = "",
    @SerializedName("qualification") val qualification: String? = null,
    @SerializedName("work_content") val workContent: String = "",
    @SerializedName("effect_summary_pv_url") val effectSummaryPvUrl: String = "",
) : Serializable
