/*
 * Describes one occupation parsed by Gson, mapping snake_case JSON keys onto fields; subcategories
 * may be absent, so the list is nullable.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OccupationModel(
    val id: String,
    val name: String,
    @SerializedName("supple_text") val suppleText: String,
    @SerializedName("sub_category") val subCategory: List<OccupationSubCategoryModel>?
) : Serializable
