/*
 * Gson-mapped response body holding the recommended works under "worklist_recommend"; the list
 * stays null when that key is missing.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WorkListRecommendModel(
    @SerializedName("worklist_recommend")
    val workListRecommend: List<WorkListRecommend>? = null,
) : BaseApiModel(), Serializable
