/*
 * Holds one job listing from a search response, with Gson filling each property from the
 * snake_case JSON key named in its SerializedName annotation. Most values, flags included, arrive
 * as strings and are stored as given, without conversion or checks.
 */
package com.dralara.employment.infra.api.model.interested

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming or removing the class, which Gson finds by reflection. Not
 * every parameter has a default, so there is no no-arg constructor and Gson builds instances
 * without running the Kotlin constructor. Default values are then not applied, and a missing key
 * can leave even a non-null property such as salary null at runtime.
 */
@Keep
data class WorkListSearchModel(
    @SerializedName("work_id")
    val workId: String,
    @SerializedName("site_id")
    val siteId: Int?,
    @SerializedName("url")
    val url: String,
    @SerializedName("publication_status_flg")
    val publicationStatusFlg: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("occupation_name")
    val occupationName: String,
    @SerializedName(value = "occupation_category_name")
    val occupationCategoryName: String,
    @SerializedName("employment_type")
    val employmentType: List<String>,
    @SerializedName("topics_data")
    val topicsData: List<String>? = null,
    @SerializedName("image")
    val image: String? = null,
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
    @SerializedName("salary")
    val salary: String,
    @SerializedName("workarea")
    val workArea: String,
    @SerializedName("publication_start")
    val publicationStart: String,
    @SerializedName("publication_end")
    val publicationEnd: String? = null,
    @SerializedName("already_apply_flg")
    val alreadyApplyFlg: String,
    @SerializedName("welcome_flg")
    val welcomeFlg: String,
    @SerializedName("days_until")
    val daysUntil: String?,
    @SerializedName("application_division")
    val applicationDivision: String? = null,
    @SerializedName("apply_url")
    val applyUrl: String? = null,
    @SerializedName("application_link_url")
    val applicationLinkUrl: String? = null,
    @SerializedName("workarea_sorted")
    val workAreaSorted: String? = null,
    @SerializedName("ea_flg")
    val eaFlg: String
): Serializable
