/*
 * Converts API response models for the new-arrival tab into UI models: a company list with nested
 * postings, a header summary and occupation links. Each function is a pure mapping with no shared
 * state, so the functions can be called in any order.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import com.dralara.employment.infra.api.model.home.search.newarrival.NewArrivalCompanyModel
import com.dralara.employment.infra.api.model.home.search.newarrival.NewArrivalTabModel
import com.dralara.employment.infra.api.model.home.search.newarrival.OccupationNewArrivalLinkModel

// API 모델과 UI 모델 간 변환을 담당하는 매퍼 클래스.
object NewArrivalMapper {
    /**
     * A null list maps to an empty list. Each posting records its company's index and its own
     * index within that company, so the second posting of the third company gets companyPosition 2
     * and widPosition 1. A null siteId falls back to 1.
     */
    fun toCompanyModels(list: List<NewArrivalCompanyModel>?): List<CompanyModel> {
        if (list == null) return emptyList()
        return list.mapIndexed { companyPos, company ->
            CompanyModel(
                company.companyName,
                company.newFlag,
                company.logoImg,
                company.stockDivision,
                company.newArrivalWid.mapIndexed { widPos, wid ->
                    WidModel(
                        companyPosition = companyPos,
                        widPosition = widPos,
                        workId = wid.workId,
                        siteId = wid.siteId ?: 1,
                        url = wid.url,
                        folderAddApiUrl = wid.folderAddApiUrl,
                        occupationName = wid.occupationName,
                        occupationCategoryName = wid.occupationCategoryName,
                        employmentType = wid.employmentType,
                        topicsData = wid.topicData,
                        image = wid.image,
                        whoTagName = wid.whoTagName,
                        whoTagUrl = wid.whoTagUrl,
                        howTagName = wid.howTagName,
                        howTagUrl = wid.howTagUrl,
                        catchCopy = wid.catchCopy,
                        salary = wid.salary,
                        workArea = wid.workArea,
                        workAreaSorted = wid.workAreaSorted,
                        publicationStart = wid.publicationStart,
                        publicationEnd = wid.publicationEnd,
                        alreadyInterestedFlg = wid.alreadyInterestedFlg
                    )
                }
            )
        }
    }

    /**
     * Arguments are passed by position, so their order must match the HeaderModel constructor
     * parameters.
     */
    fun toHeaderModel(model: NewArrivalTabModel): HeaderModel {
        return HeaderModel(
            model.startDate,
            model.allCount,
            model.attentionCompanyCount,
            model.otherCount,
            model.otherCompanyCount,
            model.allNewArrivalUrl
        )
    }

    /**
     * A null list maps to an empty list; otherwise each entry keeps only its occupation name and
     * URL, in the same order.
     */
    fun toOccupationLinkModels(list: List<OccupationNewArrivalLinkModel>?): List<OccupationLinkModel> {
        if (list == null) return emptyList()
        return list.map { OccupationLinkModel(it.occupationName, it.occupationUrl) }
    }
}
