/*
 * Holds one new-arrival job row as flat fields and derives the nested JobListDetailProperty that
 * the list row binds to. The mapper fills it from the API result. The controller uses workId as
 * the row id and workDetail for display, and passes the whole object to the list and interested
 * click callbacks.
 */
package com.dralara.employment.ui.joblist.newarrival

import app.model.companydetail.CompanyDetailProperty
import joblist2.JobListDetailProperty

data class JobListNewArrivalListProperty(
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
    val whoTagName: String?,
    val whoTagUrl: String?,
    val howTagName: String?,
    val howTagUrl: String?,
    val catchCopy: String?,
    val salary: String,
    val searchWorkArea: String,
    val publicationStart: String,
    val publicationEnd: String?,
    val alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    val homeWorkArea: String? = null,
    val enCertificationFlg: String,
) {
    /**
     * Built once at construction, so copy() builds a fresh workDetail from the new values; as a
     * body property it is left out of equals and hashCode. searchWorkArea becomes workArea, and
     * url, folderAddApiUrl, occupationCategoryName, alreadyApplyFlg and homeWorkArea are not
     * carried into it.
     */
    val workDetail = JobListDetailProperty(
        workId = workId,
        siteId = siteId,
        newFlg = newFlg,
        closeSoonFlg = closeSoonFlg,
        companyName = companyName,
        occupationName = occupationName,
        employmentTypeList = employmentTypeList,
        topicsDataList = topicsDataList,
        publicationStart = publicationStart,
        publicationEnd = publicationEnd,
        alreadyInterestedFlg = alreadyInterestedFlg,
        enCertificationFlg = enCertificationFlg,
        companyDetailProperty = CompanyDetailProperty(
            catchCopy = catchCopy,
            salary = salary,
            workArea = searchWorkArea,
            image = image,
            whoTagName = whoTagName,
            whoTagUrl = whoTagUrl,
            howTagName = howTagName,
            howTagUrl = howTagUrl
        )
    )

    /**
     * Only the exact string "1" counts as interested; any other value, such as "0", returns false.
     */
    fun isAlreadyInterested(): Boolean {
        return this.alreadyInterestedFlg == "1"
    }
}
