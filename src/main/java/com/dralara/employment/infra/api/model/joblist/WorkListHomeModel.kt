package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.common.SummaryModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/*
 *ホーム求人リストAPIのレスポンスデータ
 */
@Keep
data class WorkListHomeModel(
    @SerializedName("work_id")
    val workId: String,
    @SerializedName("site_id")
    val siteId: Int?,
    @SerializedName("url")
    val url: String,
    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String,
    @SerializedName("already_apply_flg")
    val alreadyApplyFlg: String,
    @SerializedName("new_flg")
    val newFlg: String,
    @SerializedName("close_soon_flg")
    val closeSoonFlg: String,
    @SerializedName("begginer_flg")
    val begginerFlg: String,
    @SerializedName("occupation_name")
    val occupationName: String,
    @SerializedName("occupation_category_name")
    val occupationCategoryName: String,
    @SerializedName("company_name")
    val companyName: String,
    @SerializedName("salary")
    val salary: String,
    @SerializedName("summary")
    val summary: SummaryModel
) : Serializable {
    /**
     * 気になる登録済みかどうか
     */
    fun isInterested(): Boolean = alreadyInterestedFlg == "1"
}
