/*
 * Converts the interested-list API models into a BellaRexModel summary and a list of
 * InterestedRecyclerViewModel items, replacing nulls with defaults so consumers need not
 * null-check those fields.
 */
package com.dralara.employment.ui.tabs.interested

import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import com.dralara.employment.infra.api.model.interested.WorkListSearchModel
import bellarex.BellaRexModel

object InterestedMapper {

    /**
     * A null response gives allCount "0", hasWelComeEntry false and empty URLs. Otherwise the
     * welcome flag is true when at least one entry has welcomeFlg exactly "1": flags "0","1" give
     * true, while "0",null give false.
     */
    fun toSummary(model: InterestedListModel?): BellaRexModel {
        return BellaRexModel(
                allCount = model?.allCount ?: "0",
                hasWelComeEntry = model?.workListSearch?.any { it.welcomeFlg == "1" } ?: false,
                folderListWelcomeUrl = model?.folderListWelcomeUrl ?: "",
                folderListFinalUrl = model?.folderListFinalUrl ?: "",
                folderListNewUrl = model?.folderListNewUrl ?: ""
        )
    }

    /**
     * Maps each entry in its original order, and a null list yields an empty list.
     */
    fun toViewModels(list: List<WorkListSearchModel>?): List<InterestedRecyclerViewModel> {
        return list?.map {
            // String flags become booleans only for exactly "1", so "0", "" or null give false.
            // Nullable image and tag fields become empty strings, siteId falls back to 1, and
            // every other field is copied as is.
            InterestedRecyclerViewModel(
                    workId = it.workId,
                    url = it.url,
                    publicationStatusFlg = it.publicationStatusFlg,
                    companyName = it.companyName,
                    occupationName = it.occupationName,
                    occupationCategoryName = it.occupationCategoryName,
                    employmentType = it.employmentType,
                    topicsData = it.topicsData,
                    image = it.image ?: "",
                    whoTagName = it.whoTagName ?: "",
                    whoTagUrl = it.whoTagUrl ?: "",
                    howTagName = it.howTagName ?: "",
                    howTagUrl = it.howTagUrl ?: "",
                    catchCopy = it.catchCopy,
                    salary = it.salary,
                    workArea = it.workArea,
                    alreadyApplyFlg = "1" == it.alreadyApplyFlg,
                    welcomeFlg = "1" == it.welcomeFlg,
                    daysUntil = it.daysUntil,
                    publicationStart = it.publicationStart,
                    publicationEnd = it.publicationEnd,
                    applicationDivision = it.applicationDivision,
                    applyUrl = it.applyUrl,
                    applicationLinkUrl = it.applicationLinkUrl,
                    siteId = it.siteId ?: 1,
                    eaFlg = it.eaFlg,
                    workAreaSorted = it.workAreaSorted
            )
        } ?: listOf()
    }
}
