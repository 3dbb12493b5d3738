/*
 * Holds one job row's fields. It packs the fields shown on the card into a JobListDetailProperty,
 * with the company fields nested inside a CompanyDetailProperty, and the controller hands this to
 * each row model. Many fields are private, so outside code can reach those values only through
 * detail or isAlreadyInterested.
 */
package com.dralara.employment.ui.joblist.special

import app.model.companydetail.CompanyDetailProperty
import joblist2.JobListDetailProperty

data class JobListSpecialListProperty(
    val workId: String,
    val siteId: Int,
    val url: String,
    val folderAddApiUrl: String,
    private val newFlg: String,
    private val closeSoonFlg: String,
    val companyName: String,
    private val occupationName: String,
    val occupationCategoryName: String,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?,
    private val image: String?,
    private val whoTagName: String,
    private val whoTagUrl: String,
    private val howTagName: String,
    private val howTagUrl: String,
    private val catchCopy: String,
    val salary: String,
    private val workArea: String,
    private val publicationStart: String,
    private val publicationEnd: String,
    private val alreadyInterestedFlg: String,
    private val alreadyApplyFlg: String,
    val workAreaSorted: String?,
    private val enCertificationFlg: String
) {
    /**
     * Built once from the constructor values. Because copy runs the constructor again, a copied
     * instance gets a new detail that matches its changed fields. As a property declared in the
     * body, it is left out of equals, hashCode and toString. url, folderAddApiUrl,
     * occupationCategoryName, alreadyApplyFlg and workAreaSorted are not carried into it.
     */
    val detail = JobListDetailProperty(
        workId = workId,
        siteId = siteId,
        newFlg = newFlg,
        closeSoonFlg = closeSoonFlg,
        companyName = companyName,
        occupationName = occupationName,
        topicsDataList = topicsDataList,
        employmentTypeList = employmentTypeList,
        publicationStart = publicationStart,
        publicationEnd = publicationEnd,
        alreadyInterestedFlg = alreadyInterestedFlg,
        enCertificationFlg = enCertificationFlg,
        companyDetailProperty = CompanyDetailProperty(
            catchCopy = catchCopy,
            salary = salary,
            workArea = workArea,
            image = image,
            whoTagName = whoTagName,
            whoTagUrl = whoTagUrl,
            howTagName = howTagName,
            howTagUrl = howTagUrl
        )
    )

    // 「気になる」登録済みかどうか
    val isAlreadyInterested: Boolean
        get() = alreadyInterestedFlg == "1"
}
