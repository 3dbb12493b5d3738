/*
 * Middle tier of the occupation tree; Gson reads miniCategory from the "min_category" key, leaving
 * it null when that key is missing.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OccupationSubCategoryModel(
    val id: String,
    val name: String,
    @SerializedName("min_category") val miniCategory: List<OccupationMiniCategoryModel>?
)  : Serializable
