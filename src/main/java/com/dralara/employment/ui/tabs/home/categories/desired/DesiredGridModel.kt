/*
 * Holds one grid item's work data as strings, lists and a summary model, and derives a boolean
 * favourite state from its string flag.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.common.SummaryModel

@Keep
data class DesiredGridModel(
    val workId: String,
    val siteId: Int,
    val url: String,
    val folderAddApiUrl: String,
    val image: String?,
    var alreadyInterestedFlg: String,  //気に入り済み判定, "1" が返って来る場合は true にしたい
    val alreadyApplyFlg: String,        //応募済み判定
    val newFlag: String,
    val closeSoonFlag: String,
    val begginerFlag: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val companyName: String,
    val salary: String,
    val workModelSummary: SummaryModel,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?
) {
    /**
     * Computed once at construction, so later assignments to alreadyInterestedFlg do not change
     * it; copy() recomputes it, and as a body property it is left out of equals and hashCode.
     */
    val isInterested = alreadyInterestedFlg == "1"
}
