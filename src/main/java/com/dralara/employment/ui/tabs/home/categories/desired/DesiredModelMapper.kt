/*
 * Converts one DesiredConditionTabModel API response into the Desired tab's UI models: grid cards,
 * list rows and navigation bar data. Each method reads the response on its own and keeps no state,
 * so they can be called in any order.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel

/**
 * API model mapper for Desired feature.
 */
object DesiredModelMapper {

    /**
     * Builds one grid card per workListHome entry. Most fields come from that entry, but siteId,
     * employment types and topics come from the workListSearch entry at the same index, so the two
     * lists are paired by position.
     */
    fun toGridModels(model: DesiredConditionTabModel): List<DesiredGridModel> {
        // workListSearch must hold at least as many items as workListHome. With three home items
        // and two search items, index 2 throws IndexOutOfBoundsException. A null siteId becomes 1.
        return model.workListHome.mapIndexed { index, it ->
            DesiredGridModel(
                workId = it.workId,
                siteId = model.workListSearch[index].siteId ?: 1,
                url = it.url,
                folderAddApiUrl = it.folderAddApiUrl,
                image = it.image,
                alreadyInterestedFlg = it.alreadyInterestedFlg,
                alreadyApplyFlg = it.alreadyAppliedFlg,
                newFlag = it.newFlag,
                closeSoonFlag = it.closeSoonFlg,
                begginerFlag = it.begginerFlg,
                occupationName = it.occupationName,
                occupationCategoryName = it.occupationCategoryName,
                companyName = it.companyName,
                salary = it.salary,
                workModelSummary = it.summary,
                employmentTypeList = model.workListSearch[index].employmentType,
                topicsDataList = model.workListSearch[index].topicData
            )
        }
    }

    /**
     * Builds one list row per workListSearch entry from that entry alone, so unlike the grid it
     * does not read workListHome.
     */
    fun toListModels(model: DesiredConditionTabModel): List<DesiredListModel> {
        // A null siteId becomes 1, and null who/how tag names and URLs become empty strings. The
        // other fields are copied as they are.
        return model.workListSearch.mapIndexed { index, data ->
            DesiredListModel(
                workId = data.workId,
                siteId = data.siteId ?: 1,
                url = data.url,
                folderAddApiUrl = data.folderAddApiUrl,
                newFlag = data.newFlg,
                closeSoonFlag = data.closeSoonFlg,
                companyName = data.companyName,
                occupationName = data.occupationName,
                occupationCategoryName = data.occupationCategoryName,
                employmentTypeList = data.employmentType,
                topicsDataList = data.topicData,
                image = data.image,
                whoTagName = (data.whoTagName ?: ""),
                whoTagUrl = (data.whoTagUrl ?: ""),
                howTagName = (data.howTagName ?: ""),
                howTagUrl = (data.howTagUrl ?: ""),
                catchCopy = data.catchCopy,
                salary = data.salary,
                searchWorkArea = data.workArea,
                publicationStart = data.publicationStart,
                publicationEnd = data.publicationEnd,
                alreadyInterestedFlg = data.alreadyInterestedFlg,
                alreadyApplyFlg = data.alreadyApplyFlg,
                enCertificationFlg = data.enCertificationFlg
            )
        }
    }

    /**
     * Copies the condition name, the three list URLs, the form URL and paging from the response's
     * top level. The source field wishFormUrl is stored as wishFromUrl.
     */
    fun toNavigationBarModel(model: DesiredConditionTabModel): DesiredNavigationBarModel {
        return DesiredNavigationBarModel(
            wishConditionName = model.wishConditionName,
            wishListAllUrl = model.wishListAllUrl,
            wishListNewUrl = model.wishListNewUrl,
            wishListSoonUrl = model.wishListSoonUrl,
            wishFromUrl = model.wishFormUrl,
            paging = model.paging
        )
    }
}
