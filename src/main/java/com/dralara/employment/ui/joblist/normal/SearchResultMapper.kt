/*
 * Converts a search API result into grid properties by pairing each formatted home entry with the
 * search entry at the same index. The home entry supplies most fields. The search entry supplies
 * employment types, topics and a fallback site ID.
 */
package com.dralara.employment.ui.joblist.normal

import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel

/**
 * 求人一覧APIの結果一覧を、アプリ側のデータクラスにマップし直す
 */
fun SearchNormalResultModel.toGridProperties(): List<JobListNormalGridProperty> {
    // A null search list yields no items, even if home entries exist.
    val worlListSearches = this.workListSearches ?: return emptyList()
    // Output size and order follow formattedWorkListHome, and entry i reads workListSearches[i].
    return this.formattedWorkListHome().mapIndexed { index, workListHome ->
        val siteId: Int = workListHome.siteId ?: worlListSearches[index].siteId ?: 1
        // A missing image is stored as an empty string, not null.
        val image = workListHome.image ?: ""
        JobListNormalGridProperty(
            workId = workListHome.workId,
            siteId = siteId,
            url = workListHome.url,
            folderAddApiUrl = workListHome.folderAddApiUrl,
            image = image,
            alreadyInterestedFlg = workListHome.alreadyInterestedFlg,
            alreadyApplyFlg = workListHome.alreadyApplyFlg,
            newFlg = workListHome.newFlg,
            closeSoonFlg = workListHome.closeSoonFlg,
            begginerFlg = workListHome.begginerFlg,
            occupationName = workListHome.occupationName,
            occupationCategoryName = workListHome.occupationCategoryName,
            companyName = workListHome.companyName,
            salary = workListHome.salary,
            summary = workListHome.summary,
            employmentTypeList = worlListSearches[index].employmentType,
            topicsDataList = worlListSearches[index].topicsData
        )
    }
}
