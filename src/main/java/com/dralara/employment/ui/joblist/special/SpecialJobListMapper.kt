/*
 * Converts a special search API result into row properties, one for each entry in
 * workListSearches, in the same order. A null workListSearches gives an empty list rather than
 * null.
 */
package com.dralara.employment.ui.joblist.special

import com.dralara.employment.infra.api.model.joblist.SearchSpecialResultModel

fun SearchSpecialResultModel.toListItems(): List<JobListSpecialListProperty> {
    // Missing siteId becomes 1. Missing publicationEnd, catchCopy, tag names, tag URLs and image
    // become empty strings, so image is never null here even though the property allows null. All
    // other fields pass through unchanged, so whether they can be null depends on the API model.
    return workListSearches?.map { workList ->
        JobListSpecialListProperty(
            workId = workList.workId,
            siteId = workList.siteId ?: 1,
            url = workList.url,
            folderAddApiUrl = workList.folderAddApiUrl,
            newFlg = workList.newFlg,
            closeSoonFlg = workList.closeSoonFlg,
            companyName = workList.companyName,
            occupationName = workList.occupationName,
            topicsDataList = workList.topicsData,
            employmentTypeList = workList.employmentType,
            publicationStart = workList.publicationStart,
            publicationEnd = workList.publicationEnd ?: "",
            catchCopy = workList.catchCopy ?: "",
            workArea = workList.workArea,
            salary = workList.salary,
            whoTagName = workList.whoTagName ?: "",
            whoTagUrl = workList.whoTagUrl ?: "",
            howTagName = workList.howTagName ?: "",
            howTagUrl = workList.howTagUrl ?: "",
            image = workList.image ?: "",
            occupationCategoryName = workList.occupationCategoryName,
            alreadyInterestedFlg = workList.alreadyInterestedFlg,
            alreadyApplyFlg = workList.alreadyApplyFlg,
            workAreaSorted = workList.workAreaSorted,
            enCertificationFlg = workList.enCertificationFlg
        )
    } ?: listOf()
}
