/*
 * Root level of the area tree under AreaMasterModel; its mid_category list supplies the children
 * walked by AreaProvider's id search.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AreaModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("mid_category") val midCategory: List<AreaMidCategoryModel>?
) : Serializable, AreaProvider {
    /**
     * When null or empty, this node is treated as a leaf.
     */
    override fun getChildren(): List<AreaMidCategoryModel>? = midCategory
}
