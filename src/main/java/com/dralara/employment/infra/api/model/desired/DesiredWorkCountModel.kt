/*
 * Holds a Gson-parsed API response pairing a total count with a query identifier, as a
 * serializable BaseApiModel.
 */
package com.dralara.employment.infra.api.model.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName fixes each JSON key, so renaming a property does not change which key Gson reads.
 */
@Keep
data class DesiredWorkCountModel(
    @SerializedName("totalCount")
    val totalCount: Int,
    @SerializedName("queryId")
    val queryId: String
) :BaseApiModel(), Serializable
