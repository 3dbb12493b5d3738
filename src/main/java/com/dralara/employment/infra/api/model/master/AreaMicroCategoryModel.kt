/*
 * Deepest level of the area tree: it always reports no children, so AreaProvider's id search
 * returns its own id when matched.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AreaMicroCategoryModel(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String
) : Serializable, AreaProvider {
    override fun getChildren(): List<AreaProvider> = emptyList()
}
