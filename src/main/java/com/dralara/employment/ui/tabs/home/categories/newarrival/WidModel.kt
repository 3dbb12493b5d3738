/*
 * Holds one job posting for the new-arrival list, with the indices needed to find it again inside
 * the nested company list.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its members.
 */
@Keep
data class WidModel(
    val companyPosition: Int,
    val widPosition: Int,
    val workId: String,
    val siteId: Int,
    val url: String? = null,
    val folderAddApiUrl: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val employmentType: List<String> = emptyList(),
    val topicsData: List<String>? = null,
    val image: String? = null,
    val whoTagName: String,
    val whoTagUrl: String,
    val howTagName: String,
    val howTagUrl: String,
    val catchCopy: String,
    val salary: String,
    val workArea: String,
    val workAreaSorted: String? = null,
    val publicationStart: String,
    val publicationEnd: String,
    val alreadyInterestedFlg: String
) {
    /**
     * True only when the flag is exactly "1".
     */
    val isInterested = alreadyInterestedFlg == "1"
}
