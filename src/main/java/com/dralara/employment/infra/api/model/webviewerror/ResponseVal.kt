/*
 * Describes the response to the failed request; every field defaults to null, so it can be built
 * with no arguments.
 */
package com.dralara.employment.infra.api.model.webviewerror

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseVal(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("headers")
    val headers: HeaderResponseVal? = null,
    @SerializedName("body")
    val body: String? = null
)
