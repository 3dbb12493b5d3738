/*
 * Bundles a page URL, the request and response models and an error text into one WebView error log
 * post body.
 */
package com.dralara.employment.infra.api.model.webviewerror

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only url may be null; request, response and error are required, though response may hold only
 * nulls.
 */
@Keep
data class WebViewErrorLogPostModel(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("request")
    val request: RequestVal,
    @SerializedName("response")
    val response: ResponseVal,
    @SerializedName("error")
    val error: String
)
