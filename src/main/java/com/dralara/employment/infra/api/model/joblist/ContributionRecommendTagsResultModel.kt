/*
 * Gson-mapped response body listing recommended tags read from the "contribution_list" key.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves the list empty rather than null.
 */
@Keep
data class ContributionRecommendTagsResultModel(
    @SerializedName("contribution_list")
    val contributions: List<RecommendTagResultModel> = listOf(),
) : BaseApiModel(), Serializable
