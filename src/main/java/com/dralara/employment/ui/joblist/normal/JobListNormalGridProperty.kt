package com.dralara.employment.ui.joblist.normal

import com.dralara.employment.infra.api.model.common.SummaryModel

/**
 * 求人一覧画面 - グリッド表示のViewに渡す値
 *
 * @property workId 求人ID
 * @property siteId サイトID
 * @property url 求人URL
 * @property folderAddApiUrl フォルダ追加APIのURL
 * @property image 画像URL
 * @property alreadyInterestedFlg 既に気になったかフラグ
 * @property alreadyApplyFlg 既に応募済みフラグ
 * @property newFlg 新着フラグ
 * @property closeSoonFlg 締切間近フラグ
 * @property begginerFlg 未経験応募可フラグ
 * @property occupationName 職種名
 * @property occupationCategoryName 職種カテゴリ名
 * @property companyName 企業名
 * @property salary 給与
 * @property summary 求人概要
 * @property employmentTypeList 雇用形態一覧
 * @property topicsDataList トピックス一覧
 */
data class JobListNormalGridProperty(
    val workId: String,
    val siteId: Int,
    val url: String,
    val folderAddApiUrl: String,
    val image: String?,
    val alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    val newFlg: String,
    val closeSoonFlg: String,
    val begginerFlg: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val companyName: String,
    val salary: String,
    val summary: SummaryModel,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?,
) {
    /**
     * Only the exact string "1" counts as interested. Any other value, including "0" or an empty
     * string, gives false.
     */
    val isAlreadyInterested: Boolean
        get() = alreadyInterestedFlg == "1"
}
