/*
 * Holds one recommended job listing as an immutable value that can be written with Java
 * serialization, with its ids, links, flags held as strings, display texts and publication dates.
 */
package com.dralara.employment.domain.model.jobdetail

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class. Only image and workAreaSorted
 * have defaults, so callers must pass every other field, including the nullable ones.
 */
@Keep
data class WorkListRecommendModel(
    val workId: String,
    val siteId: Int?,
    val url: String,
    val folderAddApiUrl: String,
    val newFlg: String,
    val closeSoonFlg: String,
    val companyName: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?,
    val image: String? = null,
    val ocBeginnerFlg: String,
    val inBeginnerFlg: String,
    val whoTagName: String?,
    val whoTagUrl: String?,
    val howTagName: String?,
    val howTagUrl: String?,
    val catchCopy: String?,
    val salary: String,
    val workArea: String,
    val publicationStart: String,
    val publicationEnd: String?,
    val alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    val workAreaSorted: String? = null
) : Serializable
