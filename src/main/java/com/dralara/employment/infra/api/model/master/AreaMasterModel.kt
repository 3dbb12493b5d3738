/*
 * Response model whose "master" list carries the root AreaModel entries of the area tree, empty by
 * default.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class AreaMasterModel(
    @SerializedName("master") val master: List<AreaModel> = emptyList()
) : BaseApiModel(), Serializable
