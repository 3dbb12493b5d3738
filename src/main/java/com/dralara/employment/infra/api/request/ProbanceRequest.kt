/*
 * Body for ProbanceApi.postRtflow; Gson maps three fields to snake_case keys, while action and
 * status keep their property names.
 */
package com.dralara.employment.infra.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProbanceRequest (
    @SerializedName("hash_id") val hashId: String,
    @SerializedName("work_id") val workId: String,
    @SerializedName("event_date") val eventDate: String,
    val action: String,
    val status:String
)
