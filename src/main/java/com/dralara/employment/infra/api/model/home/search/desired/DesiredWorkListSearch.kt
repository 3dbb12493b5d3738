package com.dralara.employment.infra.api.model.home.search.desired

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * APIから返されるデータをResponseとして扱う
 *
 */
@Keep
data class DesiredWorkListSearch(

    @SerializedName("work_id")
    val workId: String,

    @SerializedName("site_id")
    val siteId: Int?,

    @SerializedName("url")
    val url: String,

    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String,

    // 新着フラグ
    @SerializedName("new_flg")
    val newFlg: String,

    // まもなく締切
    @SerializedName("close_soon_flg")
    val closeSoonFlg: String,

    // companyName
    @SerializedName("company_name")
    val companyName: String,

    // occupationName
    @SerializedName("occupation_name")
    val occupationName: String,

    // occupationCategoryName
    @SerializedName("occupation_category_name")
    val occupationCategoryName: String,

    //  雇用形態
    @SerializedName("employment_type")
    val employmentType: List<String>,

    @SerializedName("topics_data")
    val topicData: List<String>?,

    @SerializedName("image")
    var image: String?,

    @SerializedName("who_tag_name")
    val whoTagName: String? = null,

    @SerializedName("who_tag_url")
    val whoTagUrl: String? = null,

    @SerializedName("how_tag_name")
    val howTagName: String? = null,

    @SerializedName("how_tag_url")
    val howTagUrl: String? = null,

    // catch_copy
    @SerializedName("catch_copy")
    val catchCopy: String? = null,

    // salary
    @SerializedName("salary")
    val salary: String,

    // workarea
    @SerializedName("workarea")
    val workArea: String,

    // 掲載開始
    @SerializedName("publication_start")
    val publicationStart: String,

    // 掲載終了
    @SerializedName("publication_end")
    val publicationEnd: String? = null,

    // 気になるフラグ
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String,

    // 応募済みフラグ
    @SerializedName("already_apply_flg")
    val alreadyApplyFlg: String,

    // en認定フラグ
    @SerializedName("en_certification_flg")
    val enCertificationFlg: String = "0",
) : Serializable
