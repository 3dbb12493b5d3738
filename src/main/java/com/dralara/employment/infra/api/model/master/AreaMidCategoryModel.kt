/*
 * Second level of the area tree, below AreaModel; each entry's mini_category list gives the nodes
 * that AreaProvider's id search descends into.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AreaMidCategoryModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("mini_category") val miniCategory: List<AreaMiniCategoryModel>?
) : Serializable, AreaProvider {
    /**
     * A null or empty list turns this node into a leaf in that search.
     */
    override fun getChildren(): List<AreaMiniCategoryModel>? = miniCategory
}
