/*
 * One industry with an id, a name and a nullable chCategory list that Gson fills from the
 * "ch_category" JSON key.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class IndustryModel(
    val id: String,
    val name: String,
    @SerializedName("ch_category")
    val chCategory: List<IndustryChCategoryModel>?,
) : Serializable
