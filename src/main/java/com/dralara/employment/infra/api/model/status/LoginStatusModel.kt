/*
 * Maps the API's login status string and decodes it into two login flags.
 */
package com.dralara.employment.infra.api.model.status

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LoginStatusModel constructor(
    @SerializedName("status")
    val status: String = "0",
) : BaseApiModel(), Serializable {

    /**
     * True only for exactly "1"; the default "0" gives false.
     */
    val isLogin: Boolean
        get() = status == "1"

    /**
     * Only "2" marks a temporary login, so "1" gives false here.
     */
    val isTempLogin: Boolean
        get() = status == "2"
}
