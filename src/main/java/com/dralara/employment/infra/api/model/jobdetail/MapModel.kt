/*
 * Holds a place read from JSON: an address name under "address_name" plus latitude and longitude.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Coordinates are nullable strings, so any map use must parse them and handle null or invalid
 * text.
 */
@Keep
data class MapModel(
    @SerializedName("address_name") val addressName: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
) : Serializable
