/*
 * Gson model for the error_data object: a list of error titles plus a single content string.
 */
package com.dralara.employment.infra.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorDataArrayResponse(
    @SerializedName("error_title") val errorTitles: List<String>,
    @SerializedName("error_content") val errorContent: String
)
