/*
 * Carries the counts, folder list URLs and work search results of an interested-list response,
 * extending BaseApiModel and Serializable.
 */
package com.dralara.employment.infra.api.model.interested

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both counts are strings defaulting to "0" and must be parsed before arithmetic; workListSearch
 * defaults to null, not an empty list, so callers must check it.
 */
@Keep
data class InterestedListModel(
    @SerializedName("all_count")
    val allCount: String = "0",
    @SerializedName("near_end_count")
    val nearEndCount: String = "0",
    @SerializedName("folder_list_welcome_url")
    val folderListWelcomeUrl: String = "",
    @SerializedName("folder_list_final_url")
    val folderListFinalUrl: String = "",
    @SerializedName("folder_list_new_url")
    val folderListNewUrl: String = "",
    @SerializedName("worklist_search")
    val workListSearch: List<WorkListSearchModel>? = null,
) : BaseApiModel(),
    Serializable
