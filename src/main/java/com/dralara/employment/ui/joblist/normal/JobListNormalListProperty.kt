package com.dralara.employment.ui.joblist.normal

import app.model.companydetail.CompanyDetailProperty
import joblist2.JobListDetailProperty

/**
 * 通常版求人リストデータプロパティ
 */
data class JobListNormalListProperty(
    val workId: String,
    val siteId: Int,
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
    val whoTagName: String? = null,
    val whoTagUrl: String? = null,
    val howTagName: String? = null,
    val howTagUrl: String? = null,
    val catchCopy: String? = null,
    val salary: String,
    val searchWorkArea: String,
    val publicationStart: String,
    val publicationEnd: String? = null,
    val alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    val homeWorkArea: String? = null,
    val enCertificationFlg: String,
) {

    /**
     * 一覧表示用の共通プロパティ
     */
    val commonProperty: JobListDetailProperty = JobListDetailProperty(
        workId,
        siteId,
        newFlg,
        closeSoonFlg,
        companyName,
        occupationName,
        employmentTypeList,
        topicsDataList,
        publicationStart,
        publicationEnd,
        alreadyInterestedFlg,
        enCertificationFlg,
        companyDetailProperty = CompanyDetailProperty(
            catchCopy,
            salary,
            searchWorkArea,
            image,
            whoTagName,
            whoTagUrl,
            howTagName,
            howTagUrl,
        ),
    )

    /**
     * 気になる済みかどうか（フラグが "1" のとき）
     */
    val isAlreadyInterested: Boolean
        get() = alreadyInterestedFlg == "1"
}
