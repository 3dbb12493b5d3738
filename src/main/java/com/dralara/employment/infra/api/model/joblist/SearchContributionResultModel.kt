/*
 * Gson-mapped search result pairing a condition name and list URL with the matching works from
 * "worklist_search".
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Missing keys give empty strings and an empty list, not nulls.
 */
@Keep
data class SearchContributionResultModel(
    @SerializedName("search_condition_name")
    val searchConditionName: String = "",
    @SerializedName("search_list_url")
    val searchListUrl: String = "",
    @SerializedName("worklist_search")
    val workListSearches: List<WorkListSearchModel> = listOf(),
) : BaseApiModel(), Serializable
