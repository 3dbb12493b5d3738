/*
 * Holds one job entry from a search response, filled by Gson, which matches each JSON key to a
 * field through its SerializedName and leaves absent nullable keys null. The Keep annotation stops
 * code shrinking from renaming or removing the fields that Gson fills by reflection. Yes/no flags
 * arrive as "1" or "0" strings. Only alreadyInterestedFlg is a var, so the interested state can
 * change after parsing, and the two properties in the class body read it on every access. Because
 * some parameters have no default, Gson may build the object without running the constructor, so
 * defaults such as "0" for enCertificationFlg might not apply.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 求人検索モデル
 */
@Keep
data class WorkListSearchModel(
    // 求人ID
    @SerializedName("work_id")
    val workId: String,
    // サイトID
    @SerializedName("site_id")
    val siteId: Int?,
    // 求人URL
    @SerializedName("url")
    val url: String,
    /**
     * 説明：フォルダAPIのURL
     */
    @SerializedName("folder_add_api_url")
    val folderAddApiUrl: String,
    /**
     * 説明: New(新着)フラグ
     *   resultが0の場合でも文字列のため、型は文字列とする
     * true  = 1
     * false = 0
     */
    @SerializedName("new_flg")
    val newFlg: String,
    /**
     * 説明: 〆（しめ）フラグ
     * true  = 1
     * false = 0
     */
    @SerializedName("close_soon_flg")
    val closeSoonFlg: String,
    // 会社名
    @SerializedName("company_name")
    val companyName: String,
    // 職種
    @SerializedName("occupation_name")
    val occupationName: String,
    // 職種カテゴリ
    @SerializedName("occupation_category_name")
    val occupationCategoryName: String,
    // 雇用形態
    @SerializedName("employment_type")
    val employmentType: List<String>,
    // トピック情報
    @SerializedName("topics_data")
    val topicsData: List<String>? = null,
    // 求人画像
    @SerializedName("image")
    val image: String?,
    // Who（なんびと）タグ名
    @SerializedName("who_tag_name")
    val whoTagName: String? = null,
    // Who（なんびと）URL
    @SerializedName("who_tag_url")
    val whoTagUrl: String? = null,
    // How（どんなみりょく）タグ名
    @SerializedName("how_tag_name")
    val howTagName: String? = null,
    // How（どんなみりょく）URL
    @SerializedName("how_tag_url")
    val howTagUrl: String? = null,
    // キャッチコピー
    @SerializedName("catch_copy")
    val catchCopy: String? = null,
    // 給与
    @SerializedName("salary")
    val salary: String,
    // 勤務地
    @SerializedName("workarea")
    val workArea: String,
    // 求人公開開始日時
    @SerializedName("publication_start")
    val publicationStart: String,
    // 求人公開終了日時
    @SerializedName("publication_end")
    val publicationEnd: String? = null,
    /**
     * 説明：気になるフラグ（既に気になる登録済み）
     * 気になる登録していない = 0
     * 気になる登録済み = 1
     *   resultが0の場合でも文字列のため、型は文字列とする
     */
    // 気になるフラグ
    @SerializedName("already_interested_flg")
    var alreadyInterestedFlg: String,

    /**
     * 説明：エントリーフラグ（既にエントリー済み）
     * エントリーしたことがない = 0
     * エントリーしたことがある = 1
     *   resultが0の場合でも文字列のため、型は文字列とする
     */
    @SerializedName("already_apply_flg")
    val alreadyApplyFlg: String,
    // ソート済み勤務地
    @SerializedName("workarea_sorted")
    val workAreaSorted: String? = null,

    @SerializedName("en_certification_flg")
    val enCertificationFlg: String = "0"
) {
    // A getter rather than a stored copy, so it returns the current alreadyInterestedFlg even
    // after that var is reassigned.
    val interestedFlg: String
        get() = alreadyInterestedFlg

    // Only an exact "1" gives true; "0", an empty string, "true" or " 1" all give false.
    val isInterested: Boolean
        get() = alreadyInterestedFlg == "1"
}
