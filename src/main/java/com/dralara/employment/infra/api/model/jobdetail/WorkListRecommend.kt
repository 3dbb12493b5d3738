/*
 * Holds one recommended job entry as Gson maps it from JSON, using the snake_case keys named in
 * the annotations. The flags arrive as strings rather than booleans. Only alreadyInterestedFlg and
 * workAreaSorted are var, so they are the only fields that can change after parsing. Serializable
 * lets the object go through Java serialization.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class WorkListRecommend(
    @SerializedName("work_id")
    val workId: String,
    @SerializedName("site_id")
    val siteId: Int?,
    val url: String,
    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String,
    val image: String? = null,
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String,
    @SerializedName("already_apply_flg")
    val alreadyApplyFlg: String,
    @SerializedName("new_flg")
    val newFlg: String,
    @SerializedName("close_soon_flg")
    val closeSoonFlg: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("occupation_name")
    val occupationName: String,
    @SerializedName("occupation_category_name")
    val occupationCategoryName: String,
    @SerializedName("employment_type")
    val employmentType: List<String>,
    @SerializedName("topics_data")
    val topicsData: List<String>? = null,
    @SerializedName("oc_begginer_flg")
    val ocBegginerFlg: String,
    @SerializedName("in_begginer_flg")
    val inBegginerFlg: String,
    @SerializedName("who_tag_name")
    val whoTagName: String? = null,
    @SerializedName("who_tag_url")
    val whoTagUrl: String? = null,
    @SerializedName("how_tag_name")
    val howTagName: String? = null,
    @SerializedName("how_tag_url")
    val howTagUrl: String? = null,
    @SerializedName("catch_copy")
    val catchCopy: String? = null,
    val salary: String,
    @SerializedName("workarea")
    val workArea: String,
    @SerializedName("publication_start")
    val publicationStart: String,
    @SerializedName("publication_end")
    val publicationEnd: String? = null,
    @SerializedName("workarea_sorted")
    var workAreaSorted: String? = null
) : Serializable
