/*
 * Describes the failed request: its method, its Cookie and User-Agent headers, and an optional
 * body.
 */
package com.dralara.employment.infra.api.model.webviewerror

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The body defaults to null when no request body is given.
 */
@Keep
data class RequestVal(
    @SerializedName("method")
    val method: String,
    @SerializedName("headers")
    val headers: HeaderRequestVal,
    @SerializedName("body")
    val body: String? = null
)
