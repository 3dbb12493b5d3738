/*
 * Describes one job posting in the home work lists, the item type that both the AI and the
 * recommended wrappers hold. Gson reads snake_case keys through SerializedName, while url, image
 * and salary match their Kotlin names.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.common.SummaryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags stay raw strings that default to empty. Image and both already-* flags are var, so a
 * held instance can be updated after parsing.
 */
@Keep
data class HomeWorkModel(
    @SerializedName("work_id")  val  workId: String = "",
    @SerializedName("site_id")  val siteId: Int? = null,
    val url: String = "",
    @SerializedName("folder_add_api_url")  val folderAddApiUrl: String = "",
    var image: String? = null,
    @SerializedName("already_interested_flg")  var alreadyInterestedFlg: String = "",
    @SerializedName("already_apply_flg")  var alreadyApplyFlg: String = "",
    @SerializedName("new_flg")  val  newFlg: String = "",
    @SerializedName("close_soon_flg")  val  closeSoonFlg: String = "",
    @SerializedName("begginer_flg")  val beginnerFlg: String = "",
    @SerializedName("occupation_name")  val  occupationName: String = "",
    @SerializedName("occupation_category_name")  val  occupationCategoryName: String = "",
    @SerializedName("company_name")  val  companyName: String = "",
    val salary: String = "",
    val summary: SummaryModel = SummaryModel(),
    @SerializedName("employment_type")  val  employmentType: List<String> = emptyList(),
    @SerializedName("topics_data")  val  topicData: List<String>? = null,
):Serializable
