/*
 * Third level of the area tree, between the mid and micro categories; its micro_category list
 * supplies the children walked by AreaProvider's id search.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AreaMiniCategoryModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("micro_category") val microCategory: List<AreaMicroCategoryModel>?
) : Serializable, AreaProvider {
    /**
     * When null or empty, this node is treated as a leaf.
     */
    override fun getChildren(): List<AreaMicroCategoryModel>? = microCategory
}
