/*
 * Sign-up request body serialized by Gson; every field except route is nullable, and @Keep stops
 * code shrinking from renaming the fields that the keys depend on.
 */
package com.dralara.employment.infra.api.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WalkthroughSignUpRequest(
    @SerializedName("user_last_name") val userLastName: String?,
    @SerializedName("user_first_name") val userFirstName: String?,
    @SerializedName("user_last_reading") val userLastReading: String?,
    @SerializedName("user_first_reading") val userFirstReading: String?,
    @SerializedName("login_id") val loginId: String?,
    @SerializedName("login_pw") val loginPw: String?,
    val route: Int
)
