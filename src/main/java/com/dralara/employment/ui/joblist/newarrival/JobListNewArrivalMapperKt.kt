/*
 * Converts a new-arrival search API result into the list properties the screen displays, one per
 * entry of workListSearches and in the same order.
 */
package com.dralara.employment.ui.joblist.newarrival

import com.dralara.employment.infra.api.model.joblist.SearchNewArrivalResultModel

fun SearchNewArrivalResultModel.toJobListProperties(): List<JobListNewArrivalListProperty> {
    // A null workListSearches yields an empty list through orEmpty. The index from mapIndexed is
    // unused, so this acts like map. homeWorkArea is never passed, so it keeps its null default.
    return workListSearches?.mapIndexed { _, it ->
        JobListNewArrivalListProperty(
            workId = it.workId,
            siteId = it.siteId ?: 1,
            url = it.url,
            folderAddApiUrl = it.folderAddApiUrl,
            newFlg = it.newFlg,
            closeSoonFlg = it.closeSoonFlg,
            companyName = it.companyName,
            occupationName = it.occupationName,
            occupationCategoryName = it.occupationCategoryName,
            employmentTypeList = it.employmentType,
            topicsDataList = it.topicsData,
            image = it.image ?: "",
            whoTagName = it.whoTagName,
            whoTagUrl = it.whoTagUrl,
            howTagName = it.howTagName,
            howTagUrl = it.howTagUrl,
            catchCopy = it.catchCopy,
            salary = it.salary,
            searchWorkArea = it.workArea,
            publicationStart = it.publicationStart,
            publicationEnd = it.publicationEnd,
            alreadyInterestedFlg = it.alreadyInterestedFlg,
            alreadyApplyFlg = it.alreadyApplyFlg,
            enCertificationFlg = it.enCertificationFlg
        )
    }.orEmpty()
}
