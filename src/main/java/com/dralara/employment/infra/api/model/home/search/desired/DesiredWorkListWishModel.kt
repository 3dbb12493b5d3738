/*
 * Holds one work entry of a desired-work list, filled by Gson from the JSON keys named in each
 * SerializedName, with status flags kept as strings; only the interested and applied flags are
 * var, so they can change after parsing.
 */
package com.dralara.employment.infra.api.model.home.search.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.common.SummaryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming the fields Gson fills by reflection;
 * Serializable lets instances be written as Java serialized objects.
 */
@Keep
data class DesiredWorkListWishModel(
    @SerializedName("work_id") val workId: String,
    @SerializedName("url") val url: String,
    @SerializedName("folder_add_api_url") val folderAddApiUrl: String,
    @SerializedName("image") val image: String?,
    @SerializedName("already_interested_flg") var alreadyInterestedFlg: String,
    @SerializedName("already_apply_flg") var alreadyAppliedFlg: String,
    @SerializedName("new_flg") val newFlag: String,
    @SerializedName("close_soon_flg") val closeSoonFlg: String,
    @SerializedName("begginer_flg") val begginerFlg: String,
    @SerializedName("occupation_name") val occupationName: String,
    @SerializedName("occupation_category_name") val occupationCategoryName: String,
    @SerializedName("company_name") val companyName: String,
    @SerializedName("salary") val salary: String,
    @SerializedName("summary") val summary: SummaryModel,
) : Serializable {
}
