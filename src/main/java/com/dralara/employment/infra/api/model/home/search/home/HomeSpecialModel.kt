/*
 * Wraps the home screen's special features, read by Gson from the "special_list" key.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Elements are HomeSpecialItemModel, which is also Serializable.
 */
@Keep
data class HomeSpecialModel(
    @SerializedName("special_list")
    val special: List<HomeSpecialItemModel>? = null
) : BaseApiModel(), Serializable
