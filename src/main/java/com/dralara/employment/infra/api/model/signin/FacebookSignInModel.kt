/*
 * Holds the Gson-mapped reply to a Facebook sign-in: an optional numeric status and sign-in URL.
 */
package com.dralara.employment.infra.api.model.signin

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class FacebookSignInModel constructor(
    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("signin_url")
    val signInUrl: String? = null,
) : BaseApiModel(), Serializable
