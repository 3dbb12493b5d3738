/*
 * Builds the recommended job list section in group 3, either from API items or from domain models.
 * Each path adds a type 81 header and then one type 82 JobDetailWorkListModel per item, in input
 * order. The two public methods map fields the same way. They differ in input type and in the
 * source names for employment types, topics data and the beginner flags. Each returns an empty
 * list, with no header, when there is nothing to show.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailWorkListModel
import com.dralara.employment.domain.model.jobdetail.WorkListRecommendModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend
import com.dralara.employment.util.DateUtils

class JobDetailWorkListBuilder {

    /**
     * A null list is handled like an empty one and gives an empty result.
     */
    fun buildWorkListCells(list: List<WorkListRecommend>?): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        if (!list.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    group = 3,
                    cellType = 81
                )
            )
            // newFlg and closeSoonFlg become 0 for exactly "1" and 8 otherwise, null included.
            // alreadyInterestedFlg becomes a Boolean that is true only for "1". A missing siteId
            // defaults to 1, and missing tag names and URLs become empty strings.
            for (item in list) {
                items.add(
                    JobDetailWorkListModel(
                        group = 3,
                        cellType = 82,
                        image = item.image,
                        workId = item.workId,
                        siteId = item.siteId ?: 1,
                        url = item.url,
                        companyName = item.companyName,
                        occupationName = item.occupationName,
                        occupationCategoryName = item.occupationCategoryName,
                        newFlg = if ("1" == item.newFlg) 0 else 8,
                        closeSoonFlg = if ("1" == item.closeSoonFlg) 0 else 8,
                        employmentType = item.employmentType,
                        ocBeginnerFlg = item.ocBegginerFlg,
                        inBeginnerFlg = item.inBegginerFlg,
                        whoTagName = item.whoTagName ?: "",
                        whoTagUrl = item.whoTagUrl ?: "",
                        howTagName = item.howTagName ?: "",
                        howTagUrl = item.howTagUrl ?: "",
                        catchCopy = item.catchCopy,
                        salary = item.salary,
                        workArea = item.workArea,
                        publicationDate = DateUtils.formatDateRange(item.publicationStart, item.publicationEnd ?: ""),
                        alreadyInterestedFlg = "1" == item.alreadyInterestedFlg,
                        folderAddApiUrl = item.folderAddApiUrl,
                        topicsData = item.topicsData,
                        workAreaSorted = item.workAreaSorted
                    )
                )
            }

        }

        return items
    }

    /**
     * Gives the same output shape as buildWorkListCells, for callers that already hold domain
     * models. The list parameter here is not nullable, so only emptiness is checked.
     */
    fun buildWorkListCellsFromModels(
        workListRecommend: List<WorkListRecommendModel>,
    ): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        if (workListRecommend.isEmpty()) {
            return items
        }

        items.add(
            JobDetailCellModel(
                group = 3,
                cellType = 81
            )
        )

        // A missing publication end reaches DateUtils.formatDateRange as an empty string, while
        // the start is passed as it is. The flag and default rules match buildWorkListCells: "1"
        // gives 0 and anything else gives 8, and a missing siteId gives 1.
        workListRecommend.forEach { item->
            items.add(
                JobDetailWorkListModel(
                    group = 3,
                    cellType = 82,
                    image = item.image,
                    workId = item.workId,
                    siteId = item.siteId ?: 1,
                    url = item.url,
                    companyName = item.companyName,
                    occupationName = item.occupationName,
                    occupationCategoryName = item.occupationCategoryName,
                    newFlg = if ("1" == item.newFlg) 0 else 8,
                    closeSoonFlg = if ("1" == item.closeSoonFlg) 0 else 8,
                    employmentType = item.employmentTypeList,
                    ocBeginnerFlg = item.ocBeginnerFlg,
                    inBeginnerFlg = item.inBeginnerFlg,
                    whoTagName = item.whoTagName ?: "",
                    whoTagUrl = item.whoTagUrl ?: "",
                    howTagName = item.howTagName ?: "",
                    howTagUrl = item.howTagUrl ?: "",
                    catchCopy = item.catchCopy,
                    salary = item.salary,
                    workArea = item.workArea,
                    publicationDate = DateUtils.formatDateRange(item.publicationStart, item.publicationEnd ?: ""),
                    alreadyInterestedFlg = "1" == item.alreadyInterestedFlg,
                    folderAddApiUrl = item.folderAddApiUrl,
                    topicsData = item.topicsDataList,
                    workAreaSorted = item.workAreaSorted
                )
            )
        }
        // The list is empty only when the input was empty; otherwise it holds the header plus one
        // cell per model.
        return items
    }
}
