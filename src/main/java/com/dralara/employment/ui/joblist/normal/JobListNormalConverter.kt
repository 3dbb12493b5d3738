/*
 * Turns a normal job search result into one list property per job entry, filling in defaults for
 * some missing values so the job list receives ready-made rows.
 */
package com.dralara.employment.ui.joblist.normal

import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel

/**
 * 通常版求人リストデータをプロパティに変換
 */
@Suppress("MagicNumber")
fun SearchNormalResultModel.toProperties(): List<JobListNormalListProperty> {
    // A null entry list yields an empty list rather than null. A null siteId becomes 1, and null
    // image or who/how tag values become empty strings, so those property fields are never null on
    // this path even though the type allows it. homeWorkArea is not passed, so it keeps its
    // default of null.
    return this.workListSearches?.mapIndexed { index, workListSearchModel ->
        JobListNormalListProperty(
            workId = workListSearchModel.workId,
            siteId = workListSearchModel.siteId ?: 1,
            url = workListSearchModel.url,
            folderAddApiUrl = workListSearchModel.folderAddApiUrl,
            newFlg = workListSearchModel.newFlg,
            closeSoonFlg = workListSearchModel.closeSoonFlg,
            companyName = workListSearchModel.companyName,
            occupationName = workListSearchModel.occupationName,
            occupationCategoryName = workListSearchModel.occupationCategoryName,
            employmentTypeList = workListSearchModel.employmentType,
            topicsDataList = workListSearchModel.topicsData,
            image = workListSearchModel.image ?: "",
            whoTagName = workListSearchModel.whoTagName ?: "",
            whoTagUrl = workListSearchModel.whoTagUrl ?: "",
            howTagName = workListSearchModel.howTagName ?: "",
            howTagUrl = workListSearchModel.howTagUrl ?: "",
            catchCopy = workListSearchModel.catchCopy,
            salary = workListSearchModel.salary,
            searchWorkArea = workListSearchModel.workArea,
            publicationStart = workListSearchModel.publicationStart,
            publicationEnd = workListSearchModel.publicationEnd,
            alreadyInterestedFlg = workListSearchModel.alreadyInterestedFlg,
            alreadyApplyFlg = workListSearchModel.alreadyApplyFlg,
            enCertificationFlg = workListSearchModel.enCertificationFlg,
        )
    } ?: emptyList()
}
