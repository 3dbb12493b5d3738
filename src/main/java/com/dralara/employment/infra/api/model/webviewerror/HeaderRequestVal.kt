/*
 * Holds the Cookie and User-Agent values, which Gson writes under exactly those header keys.
 */
package com.dralara.employment.infra.api.model.webviewerror

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HeaderRequestVal(
    @SerializedName("Cookie")
    val cookie: String,
    @SerializedName("User-Agent")
    val userAgent: String
)
