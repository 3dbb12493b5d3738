package app.jobdetail.builder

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
    fun addEntryCells(list: MutableList<Any>, model: JobOfferResultEntity) {
        // Adds the entry area in order: 71, the optional 72 close-soon cell, then the 73 entry
        // model.
        list.add(
            JobDetailCellModel(
                itemType = 71
            )
        )
        // Only the exact string "1" adds this cell; its summary is null when publicationEnd is
        // null, otherwise the DateUtils.toRangeDate result.
        if ("1" == model.closeSoonFlg) {
            list.add(
                JobDetailCellModel(
                    itemType = 72,
                    summary = model.publicationEnd?.let { DateUtils.toRangeDate(it) }
                )
            )
        }
        // 応募・問い合わせ区分
        val workUrl = when (model.applicationDivision2) {
            "2" -> model.applicationLinkUrl
            "1" -> model.applyUrl
            else -> model.applyUrl
        }
        // workUrl is applicationLinkUrl only for division "2"; "1", null and any other value use
        // applyUrl. Apply and contact visibility are exclusive: "3" shows contact only, any other
        // value, including null, shows apply only. Null company, email, salary and salarySummary
        // become empty strings.
        list.add(
            JobDetailEntryModel(
                itemType = 73,
                workId = model.workId,
                siteId = model.siteId,
                folderAddApiUrl = model.folderAddApiUrl,
                applicationDivision = model.applicationDivision2,
                visibleApply = (if ("3" != model.applicationDivision2) {
                    View.VISIBLE
                } else {
                    View.GONE // 区分が "3" の場合のみ GONE
                }),
                visibleContact = (if ("3" == model.applicationDivision2) {
                    View.VISIBLE // 区分が "3" の場合のみ VISIBLE
                } else {
                    View.GONE
                }),
                workUrl = workUrl,
                alreadyInterestedFlg = model.alreadyInterestedFlg,
                company = model.companyName ?: "",
                occupation = model.occupationName,
                occupationCategory = model.occupationCategoryName,
                employmentType = model.employmentType,
                city = model.interviewPlace,
                email = model.contactEmail ?: "",
                salary = model.salary ?: "",
                salarySummary = model.salarySummary ?: "",
                phone = model.contactEmail ?: "",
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
        val workUrl = when (model.applicationDivision2) {
            "2" -> model.applicationLinkUrl
            "1" -> model.applyUrl
            else -> model.applyUrl
        }
        // Same workUrl rule as addEntryCells. closeSoonFlg becomes a Boolean that is true only for
        // "1", and publicationEnd is passed unformatted.
        return JobDetailBottomButtonAreaModel(
            workId = model.workId,
            siteId = model.siteId,
            closeSoonFlg =  "1" == model.closeSoonFlg,
            publicationEnd = model.publicationEnd,
            folderAddApiUrl = model.folderAddApiUrl,
            applicationDivision = model.applicationDivision2,
            workUrl = workUrl,
            alreadyInterestedFlg = model.alreadyInterestedFlg,
            company = model.companyName ?: "",
            occupation = model.occupationName,
            occupationCategory = model.occupationCategoryName,
            employmentType = model.employmentType,
            city = model.interviewPlace,
            email = model.contactEmail ?: "",
            salary = model.salary ?: "",
            salarySummary = model.salarySummary ?: "",
            phone = model.contactEmail ?: "",
            eaFlg = model.eaFlg,
            interestedStatusFlg = model.interestedStatusFlg,
            interestedCount2 = model.interestedCount2,
            daysUntil = model.daysUntil,
            caseNo = caseNo
        )
    }
}
