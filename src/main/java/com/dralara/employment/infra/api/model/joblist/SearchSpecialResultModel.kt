/*
 * Carries a special search result from JSON with one list URL instead of separate all, new and
 * soon URLs, and only the search work list, which defaults to null.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchSpecialResultModel(
        @SerializedName("search_condition_name")
        val searchConditionName: String = "",
        @SerializedName("search_list_url")
        val searchListUrl: String = "",
        @SerializedName("search_form_url")
        val searchFormUrl: String = "",
        @SerializedName("worklist_search")
        val workListSearches: List<WorkListSearchModel>? = null
) : BaseApiModel(), Serializable
