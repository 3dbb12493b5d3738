/*
 * Carries one normal search result from JSON, matching the new-arrival result without the start
 * date, and fills each home work item's siteId from the search list.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class SearchNormalResultModel(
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
) : BaseApiModel(), Serializable {

    /** Copies each home item with the siteId of the search item that has the same workId. */
    fun formattedWorkListHome(): List<WorkListHomeModel> {
        // The workId map is rebuilt for each home item, and the last search item wins when workIds
        // repeat. getValue throws NoSuchElementException when no search item shares a home item's
        // workId, as when workListSearches is null. For example, search (7, "x") and home (7) give
        // home (7, siteId "x").
        return workListHome.orEmpty()
            .map { workListHome ->
                workListHome.copy(
                    siteId = workListSearches.orEmpty().associateBy { it.workId }
                        .getValue(workListHome.workId)
                        .siteId
                )
            }
    }
}
