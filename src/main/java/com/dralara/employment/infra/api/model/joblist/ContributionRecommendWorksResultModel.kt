/*
 * Gson-mapped response body listing recommended works, each a WorkListSearchModel, from the
 * "worklist_recommend" key.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key yields an empty list.
 */
@Keep
data class ContributionRecommendWorksResultModel(
    @SerializedName("worklist_recommend")
    val workListRecommend: List<WorkListSearchModel> = listOf(),
) : BaseApiModel(), Serializable
