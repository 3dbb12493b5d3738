package com.dralara.employment.ui.tabs.home.categories.desired

import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel

/**
 * API model mapper for Desired feature.
 */
object DesiredModelMapper {

    /**
     * Pairs each workListHome entry with the workListSearch entry at the same position, so
     * workListSearch must be at least as long as workListHome or the indexing throws. A null
     * siteId becomes site 1.
     */
    fun toGridModels(model: DesiredConditionTabModel): List<DesiredGridModel> {
        return model.workListHome.mapIndexed { index, it ->
            DesiredGridModel(
                id = it.workId,
                site = model.workListSearch[index].siteId ?: 1,
                url = it.url,
                folderAddApiUrl = it.folderAddApiUrl,
                imageUrl = it.image,
                alreadyInterestedFlg = it.alreadyInterestedFlg,
                alreadyAppliedFlg = it.alreadyAppliedFlg,
                newFlag = it.newFlag,
                closeSoonFlag = it.closeSoonFlg,
                newbieFlag = it.begginerFlg,
                jobTitle = it.occupationName,
                jobSubtitle = it.occupationCategoryName,
                companyName = it.companyName,
                income = it.salary,
                summary = it.summary,
                employmentTypeTag = model.workListSearch[index].employmentType,
                employmentTypeTagUrl = model.workListSearch[index].topicData
            )
        }
    }

    /**
     * Builds one list row per workListSearch entry. Null who/how tag names and URLs become empty
     * strings, while every other field is passed through as is.
     */
    fun toListModels(model: DesiredConditionTabModel): List<DesiredListModel> {
        return model.workListSearch.mapIndexed { index, data ->
            DesiredListModel(
                id = data.workId,
                site = data.siteId ?: 1,
                url = data.url,
                folderAddApiUrl = data.folderAddApiUrl,
                newFlag = data.newFlg,
                closeSoonFlag = data.closeSoonFlg,
                companyCell = data.companyName,
                occupationCell = data.occupationName,
                subDetailCell = data.occupationCategoryName,
                employmentTypeTag = data.employmentType,
                employmentTypeTagUrl = data.topicData,
                workImage = data.image,
                whoTagCell = (data.whoTagName ?: ""),
                whoTagUrl = (data.whoTagUrl ?: ""),
                howTagCell = (data.howTagName ?: ""),
                howTagUrl = (data.howTagUrl ?: ""),
                eyeCatch = data.catchCopy,
                salaryCell = data.salary,
                area = data.workArea,
                publicationStart = data.publicationStart,
                publicationEnd = data.publicationEnd,
                alreadyInterestedFlg = data.alreadyInterestedFlg,
                alreadyAppliedFlg = data.alreadyApplyFlg,
                enCertificationFlg = data.enCertificationFlg
            )
        }
    }

    /**
     * Copies the condition name, list and form URLs, and paging straight from the tab model.
     */
    fun toNavigationBarModel(model: DesiredConditionTabModel): DesiredNavigationBarModel {
        return DesiredNavigationBarModel(
            wishConditionName = model.wishConditionName,
            wishListAllUrl = model.wishListAllUrl,
            wishListNewUrl = model.wishListNewUrl,
            wishListSoonUrl = model.wishListSoonUrl,
            wishFormUrl = model.wishFormUrl,
            paging = model.paging
        )
    }
}
