/*
 * Turns a job entity into entry-area cells appended to an existing list, and into a bottom button
 * area model. addEntryCells changes the caller's list by adding a cellType 71 cell, an optional 72
 * deadline cell and a 73 entry model. buildBottomButtonArea returns a new model instead. Both pick
 * the URL from applicationDivision the same way and default the same nullable fields to empty
 * strings.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import android.view.View
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.util.DateUtils
import app.joboffer.result.JobOfferResultEntity

class JobDetailModelMapper {

    /**
     * 応募ボタンの追加
     */
    fun addEntryCells(list: MutableList<JobDetailBaseModel>, model: JobOfferResultEntity) {
        // Cells go at the end of the passed list, after whatever it already holds. The 71 cell is
        // always added.
        list.add(
            JobDetailCellModel(
                cellType = 71
            )
        )
        // Only the exact string "1" adds this cell; its summary is null when publicationEnd is
        // null, otherwise the DateUtils.toSlashDate result.
        if ("1" == model.closeSoonFlg) {
            // The deadline is formatted with DateUtils.toSlashDate only here.
            // buildBottomButtonArea passes publicationEnd through unformatted.
            list.add(
                JobDetailCellModel(
                    cellType = 72,
                    text1 = model.publicationEnd?.let { DateUtils.toSlashDate(it) }
                )
            )
        }
        // 応募・問い合わせ区分
        val workUrl = when (model.applicationDivision) {
            "2" -> model.applicationLinkUrl
            "1" -> model.applyUrl
            else -> model.applyUrl
        }
        // workUrl is applicationLinkUrl only for division "2"; "1", null and any other value use
        // applyUrl. Apply and contact visibility are exclusive: "3" shows contact only, any other
        // value, including null, shows apply only. Null company, work area, salary and salarySummary
        // become empty strings.
        list.add(
            JobDetailEntryModel(
                cellType = 73,
                workId = model.workId,
                siteId = model.siteId,
                folderAddApiUrl = model.folderAddApiUrl,
                applicationDivision = model.applicationDivision,
                entryBtnVisible = (if ("3" != model.applicationDivision) {
                    View.VISIBLE
                } else {
                    View.GONE // 区分が "3" の場合のみ GONE
                }),
                mailEntryBtnVisible = (if ("3" == model.applicationDivision) {
                    View.VISIBLE // 区分が "3" の場合のみ VISIBLE
                } else {
                    View.GONE
                }),
                url = workUrl,
                alreadyInterestedFlg = model.alreadyInterestedFlg,
                companyName = model.companyName ?: "",
                occupationName = model.occupationName,
                occupationCategoryName = model.occupationCategoryName,
                employmentType = model.employmentType,
                topicsData = model.topicsData,
                workArea = model.interviewPlace ?: "",
                salary = model.salary ?: "",
                salarySummary = model.salarySummary ?: "",
                workAreaSorted = model.workAreaSorted ?: "",
                eaFlg = model.eaFlg
            )
        )
    }

    /**
     * ボトムボタンのデータを構築する
     * @param model 求人データ
     * @param caseNo ケース番号
     */
    fun buildBottomButtonArea(
        model: JobOfferResultEntity,
        caseNo: Int
    ): JobDetailBottomButtonAreaModel {
        // 応募・問い合わせ区分
        val workUrl = when (model.applicationDivision) {
            "2" -> model.applicationLinkUrl
            "1" -> model.applyUrl
            else -> model.applyUrl
        }
        // Unlike the entry model, closeSoonFlg becomes a Boolean that is true only for "1".
        // interestedStatusFlg, interestedCount and daysUntil are also carried, and caseNo goes
        // straight into progressMax. Example: applicationDivision "2" with applicationLinkUrl L
        // gives url L, while "1", null or "3" give applyUrl.
        return JobDetailBottomButtonAreaModel(
            workId = model.workId,
            siteId = model.siteId,
            closeSoonFlg =  "1" == model.closeSoonFlg,
            publicationEnd = model.publicationEnd,
            folderAddApiUrl = model.folderAddApiUrl,
            applicationDivision = model.applicationDivision,
            url = workUrl,
            alreadyInterestedFlg = model.alreadyInterestedFlg,
            companyName = model.companyName ?: "",
            occupationName = model.occupationName,
            occupationCategoryName = model.occupationCategoryName,
            employmentType = model.employmentType,
            topicsData = model.topicsData,
            workArea = model.interviewPlace ?: "",
            salary = model.salary ?: "",
            salarySummary = model.salarySummary ?: "",
            workAreaSorted = model.workAreaSorted ?: "",
            eaFlg = model.eaFlg,
            interestedStatusFlg = model.interestedStatusFlg,
            interestedCount = model.interestedCount,
            daysUntil = model.daysUntil,
            progressMax = caseNo
        )
    }
}
