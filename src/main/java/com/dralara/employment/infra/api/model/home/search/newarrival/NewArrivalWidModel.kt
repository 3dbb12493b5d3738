package com.dralara.employment.infra.api.model.home.search.newarrival

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 画面ジョブの新着特集で使用する求人内容情報
 */
@Keep
data class NewArrivalWidModel(
    /** 求人ID */
    @SerializedName("work_id")
    val workId: String,
    /** 媒体ID */
    @SerializedName("site_id")
    val siteId: Int?,
    /** 詳細画面url */
    @SerializedName("url")
    val url: String?,
    /** お気に入り追加API接続用url */
    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String,
    /** 表示用職種名 */
    @SerializedName("occupation_name")
    val occupationName: String,
    /** 表示用職種カテゴリ */
    @SerializedName("occupation_category_name")
    val occupationCategoryName: String,
    /** 掲載区分 */
    @SerializedName("employment_type")
    val employmentType: List<String>,
    /** topicsタグ用リスト, null可 */
    @SerializedName("topics_data")
    val topicData: List<String>? = null,
    /** 画像URL */
    @SerializedName("image")
    var image: String? = null,
    /** 表示用誰向けタグ名 */
    @SerializedName("who_tag_name")
    val whoTagName: String,
    /** 誰向けタグURL */
    @SerializedName("who_tag_url")
    val whoTagUrl: String,
    /** 表示用どこで働くタグ名 */
    @SerializedName("how_tag_name")
    val howTagName: String,
    /** どこで働くタグURL */
    @SerializedName("how_tag_url")
    val howTagUrl: String,
    /** catchcopy */
    @SerializedName("catch_copy")
    val catchCopy: String,
    /** 表示用給与 */
    @SerializedName("salary")
    val salary: String,
    /** 表示用都道府県 */
    @SerializedName("workarea")
    val workArea: String,
    /** 掲載開始 */
    @SerializedName("publication_start")
    val publicationStart: String,
    /** 掲載終了 */
    @SerializedName("publication_end")
    val publicationEnd: String,
    /** お気に入りフラグ */
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String,
    /** 都道府県コードソート */
    @SerializedName("workarea_sorted")
    var workAreaSorted: String? = null
) : Serializable
