/*
 * Gson fills deviceId from the JSON key device_id, and it stays null when the response omits that
 * key.
 */
package com.dralara.employment.infra.api.model.device

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class DeviceIdModel(
    @SerializedName("device_id")
    val deviceId: String? = null
) : BaseApiModel(), Serializable
