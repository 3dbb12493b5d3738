/*
 * Holds one job posting shown in the desired-jobs list and, when constructed, derives a
 * JobListDetailProperty from it by wrapping the salary, area, image and tag fields in a
 * CompanyDetailProperty and nesting that inside the job-level property.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import androidx.annotation.Keep
import app.model.companydetail.CompanyDetailProperty
import joblist2.JobListDetailProperty

@Keep
data class DesiredListModel(
    val workId: String,
    val siteId: Int,
    val url :String,
    val folderAddApiUrl : String,
    val newFlag: String,
    val closeSoonFlag : String,
    val companyName: String,
    val occupationName: String,
    val occupationCategoryName: String,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?,
    val image: String?,
    val whoTagName: String?,
    val whoTagUrl: String?,
    val howTagName: String?,
    val howTagUrl: String?,
    val catchCopy: String?,
    val salary: String,
    val searchWorkArea: String,
    val publicationStart: String,
    val publicationEnd: String?,
    var alreadyInterestedFlg: String,
    val alreadyApplyFlg: String,
    val homeWorkArea: String? =null,
    val enCertificationFlg: String,
) {
    /**
     * Evaluated once at construction: "1" gives true, and any other value, such as "0", gives
     * false; reassigning alreadyInterestedFlg afterwards does not update it.
     */
    val isInterested = alreadyInterestedFlg == "1"
    /**
     * The company-level part is built first, so it can be the receiver of with; searchWorkArea is
     * passed on as workArea.
     */
    val jobListDetailProperty = with(
        CompanyDetailProperty(
            catchCopy = catchCopy,
            salary = salary,
            workArea = searchWorkArea,
            image = image,
            whoTagName = whoTagName,
            whoTagUrl = whoTagUrl,
            howTagName = howTagName,
            howTagUrl = howTagUrl
        )
    ) {
        // Inside with, this is the CompanyDetailProperty built above, and it is handed in as
        // companyDetailProperty.
        JobListDetailProperty(
            workId = workId,
            siteId = siteId,
            newFlg = newFlag,
            closeSoonFlg = closeSoonFlag,
            companyName = companyName,
            occupationName = occupationName,
            employmentTypeList = employmentTypeList,
            topicsDataList = topicsDataList,
            publicationStart = publicationStart,
            publicationEnd = publicationEnd,
            alreadyInterestedFlg = alreadyInterestedFlg,
            enCertificationFlg = enCertificationFlg,
            companyDetailProperty = this
        )
    }
}
