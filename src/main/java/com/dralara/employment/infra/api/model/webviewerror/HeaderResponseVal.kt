/*
 * Carries a response's Server and Date header strings; Gson maps them under exactly those keys.
 */
package com.dralara.employment.infra.api.model.webviewerror

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class HeaderResponseVal (
    @SerializedName("Server")
    val server: String,
    @SerializedName("Date")
    val date: String
)
