/*
 * Carries one new-arrival search result read from JSON: a start date, the condition name, list and
 * form URLs, and the search and home work lists, each bound to its JSON key by Gson's
 * SerializedName.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The constructor defaults every string to empty and both lists to null, so code reading the lists
 * must handle null.
 */
@Keep
data class SearchNewArrivalResultModel(
        @SerializedName("start_date")
        val startDate: String = "",
        @SerializedName("search_condition_name")
        val searchConditionName: String = "",
        @SerializedName("search_list_all_url")
        val searchListAllUrl: String = "",
        @SerializedName("search_list_new_url")
        val searchListNewUrl: String = "",
        @SerializedName("search_list_soon_url")
        val searchListSoonUrl: String = "",
        @SerializedName("search_form_url")
        val searchFormUrl: String = "",
        @SerializedName("worklist_search")
        val workListSearches: List<WorkListSearchModel>? = null,
        @SerializedName("worklist_home")
        val workListHome: List<WorkListHomeModel>? = null
) : BaseApiModel(), Serializable
