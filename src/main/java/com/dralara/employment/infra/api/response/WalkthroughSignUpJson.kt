/*
 * Sign-up response parsed by Gson; implementing ErrorCodeState adds the error checks over
 * error_code, and the error and maintenance fields default to null.
 */
package com.dralara.employment.infra.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalkthroughSignUpJson(
    val response: String,
    @SerializedName("error_code") override val errorCode: String? = null,
    @SerializedName("error_text") val errorText: String? = null,
    @SerializedName("error_data") val errorData: ErrorDataArrayResponse? = null,
    val maintenance: MaintenanceJson? = null
) : ErrorCodeState
