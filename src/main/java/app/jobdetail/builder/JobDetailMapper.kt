/*
 * Converts job-detail API models into entity objects and turns those entities into an ordered list
 * of cell models. It also converts recommended-work entities back into models. The to...Entities
 * methods copy fields one to one and stamp each child row with the caller's Int key and the
 * parent's workId and siteId. They replace a null siteId with 1 and a null child list with an
 * empty list. buildJobDetailCells reads a JobOfferResultEntity and its child lists, appends the
 * private top-section cells, then the output of several builders in a fixed order, and finally
 * passes the list to JobDetailModelMapper.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import android.view.View
import app.joboffer.result.EngageEntity
import app.joboffer.result.JobChangeInterviewEntity
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.MapEntity
import app.joboffer.result.ScreeningPointEntity
import app.joboffer.result.TopMessageEntity
import app.joboffer.result.WorkListRecommendEntity
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailTopButtonModel
import com.dralara.employment.domain.model.jobdetail.JobDetailTopTitleModel
import com.dralara.employment.domain.model.jobdetail.WorkListRecommendModel
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommend
import com.dralara.employment.util.DateUtils

/**
 * jobdetail系 API Response → Entity / Domain Model の変換
 */
object JobDetailMapper {

    /**
     * Builds the top part of the cell list from one entity, and only buildJobDetailCells calls it
     * here. Cells 10, 13 and 14 are always present and the others depend on the entity, so the
     * list holds 3 to 8 cells in the fixed order 10, 11, 100, 12, 13, 14, 15, 16. For example,
     * siteId 2 with no interested flag, no staff comment, an image and no interview URL gives 10,
     * 100, 13, 14, 15.
     */
    private fun buildDetailCells(c: JobOfferResultEntity): MutableList<JobDetailBaseModel> {
        val cells = mutableListOf<JobDetailBaseModel>()
        val siteId = c.siteId

        // Added unconditionally, so the returned list is never empty and always starts with cell
        // type 10.
        cells.add(JobDetailCellModel(cellType = 10))

        // The flag is compared to the string "1" with the literal on the left, so null or any
        // other value such as "0" skips cell 11 without needing a null check.
        if ("1" == c.interestedStatusFlg) {
            cells.add(JobDetailCellModel(cellType = 11))
        }

        // Entities built by toJobOfferResultEntity carry 1 when the API sent no siteId, so a
        // missing siteId never produces cell 100.
        if (siteId == 2) {
            cells.add(JobDetailCellModel(cellType = 100))
        }

        // スタッフコメント
        if (!c.reportStaffComment.isNullOrEmpty()) {
            // enCertificationVisible takes an Android View visibility constant. It is VISIBLE only
            // for the flag "1" and GONE, which takes no layout space, for anything else including
            // null.
            val enCertVis = if ("1" == c.enCertificationFlg) View.VISIBLE else View.GONE
            // Reached only when reportStaffComment is non-null and non-empty; the staff last name
            // and image are passed through even when they are null or empty.
            cells.add(
                JobDetailCellModel(
                    cellType = 12,
                    text1 = c.reportStaffComment,
                    text2 = c.reportStaffLastName,
                    image = c.reportStaffImg,
                    enCertificationVisible = enCertVis
                )
            )
        }

        // メッセージ・企業情報ボタン
        cells.add(
            JobDetailTopButtonModel(
                cellType = 13,
                messageUrl = c.messageUrl,
                url = c.companyInfoUrl
            )
        )

        // タイトル
        val movieVis = if (c.interviewUrl != null && !c.interviewUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        // This uses isNullOrEmpty, the same test as the image cell below, so it is true exactly
        // when cell 15 follows.
        val bottomVis = !c.img1Url.isNullOrEmpty()
        // The range text from DateUtils.formatDateRange replaces %s after the fixed prefix; both
        // publication dates are passed unchanged, so any null handling happens inside that helper.
        val updateDateStr = String.format(
            "掲載期間 %s",
            DateUtils.formatDateRange(c.publicationStart, c.publicationEnd)
        )
        // The title cell is always added. Its interviewVisibility is VISIBLE exactly when cell 16
        // is appended below, since both depend on interviewUrl being non-empty. newVisible and
        // closeSoonVisible are true only for the flag value "1".
        cells.add(
            JobDetailTopTitleModel(
                cellType = 14,
                interviewVisibility = movieVis,
                title = c.occupationName,
                employmentType = c.employmentType,
                catchCopy = c.catchCopy,
                topicsData = c.topicsData,
                bodyCopy = c.bodyCopy,
                url = c.interviewUrl,
                imageBelow = bottomVis,
                dateText = updateDateStr,
                newVisible = "1" == c.newFlg,
                closeSoonVisible = "1" == c.closeSoonFlg
            )
        )

        // 画像
        val movieUrlIsEmpty = c.interviewUrl.isNullOrEmpty()
        // Both branches produce cell type 15. With a non-empty caption, text1 carries it; with a
        // null or empty caption only the image is set. For example, img1Url "a.jpg" with
        // img1Caption "" takes the else branch. With no image URL nothing is added, even if a
        // caption exists. addPadding is true only when there is no interview URL, that is, when no
        // cell 16 follows.
        if (!c.img1Url.isNullOrEmpty() && !c.img1Caption.isNullOrEmpty()) {
            cells.add(
                JobDetailCellModel(
                    cellType = 15,
                    text1 = c.img1Caption,
                    image = c.img1Url,
                    addPadding = movieUrlIsEmpty
                )
            )
        } else if (!c.img1Url.isNullOrEmpty()) {
            cells.add(JobDetailCellModel(cellType = 15, image = c.img1Url, addPadding = movieUrlIsEmpty))
        }

        // 動画
        if (!c.interviewUrl.isNullOrEmpty()) {
            // Last cell of the top section, appended only for a non-empty interviewUrl; the same
            // URL also goes into the title cell's url.
            cells.add(JobDetailCellModel(cellType = 16, url = c.interviewUrl))
        }

        // A fresh list on every call, which the caller copies into its own list with addAll.
        return cells
    }

    // ================================================================
    // API Response → Entity 変換
    // ================================================================

    /**
     * JobOfferResultModel → JobOfferResultEntity
     */
    fun toJobOfferResultEntity(
        intervieweePhotoUrl: Int,
        jobOfferResultModel: JobOfferResultModel
    ): JobOfferResultEntity {
        // id comes from the first parameter, not from the model. A null siteId becomes 1, matching
        // the child-list mappers so all rows for one job share the same key. The two index-text
        // lists become empty lists when null. Every other field, nullable values included, is
        // copied as is.
        return JobOfferResultEntity(
            id = intervieweePhotoUrl,
            workId = jobOfferResultModel.workId,
            siteId = jobOfferResultModel.siteId ?: 1,
            applyUrl = jobOfferResultModel.applyUrl,
            folderAddApiUrl = jobOfferResultModel.folderAddApiUrl,
            alreadyInterestedFlg = jobOfferResultModel.alreadyInterestedFlg,
            interestedStatusFlg = jobOfferResultModel.interestedStatusFlg,
            companyName = jobOfferResultModel.companyName,
            reportStaffComment = jobOfferResultModel.reportStaffComment,
            reportStaffLastName = jobOfferResultModel.reportStaffLastName,
            reportStaffImg = jobOfferResultModel.reportStaffImg,
            interviewUrl = jobOfferResultModel.interviewUrl,
            companyInfoUrl = jobOfferResultModel.companyInfoUrl,
            newFlg = jobOfferResultModel.newFlg,
            closeSoonFlg = jobOfferResultModel.closeSoonFlg,
            publicationStart = jobOfferResultModel.publicationStart,
            publicationEnd = jobOfferResultModel.publicationEnd,
            occupationName = jobOfferResultModel.occupationName,
            occupationCategoryName = jobOfferResultModel.occupationCategoryName,
            employmentType = jobOfferResultModel.employmentType,
            topicsData = jobOfferResultModel.topicsData,
            catchCopy = jobOfferResultModel.catchCopy,
            bodyCopy = jobOfferResultModel.bodyCopy,
            img1Url = jobOfferResultModel.img1Url,
            img1Caption = jobOfferResultModel.img1Caption,
            workContent = jobOfferResultModel.workContent,
            qualification = jobOfferResultModel.qualification,
            recruitmentBg = jobOfferResultModel.recruitmentBg,
            employmentStatus = jobOfferResultModel.employmentStatus,
            workLocation = jobOfferResultModel.workLocation,
            workAreaSorted = jobOfferResultModel.workAreaSorted,
            transportation = jobOfferResultModel.transportation,
            officeHours = jobOfferResultModel.officeHours,
            salary = jobOfferResultModel.salary,
            salarySummary = jobOfferResultModel.salarySummary,
            annualSalary = jobOfferResultModel.annualSalary,
            holiday = jobOfferResultModel.holiday,
            treatment = jobOfferResultModel.treatment,
            optionalItem1Title = jobOfferResultModel.optionalItem1Title,
            optionalItem1 = jobOfferResultModel.optionalItem1,
            optionalItem2Title = jobOfferResultModel.optionalItem2Title,
            optionalItem2 = jobOfferResultModel.optionalItem2,
            img2Url = jobOfferResultModel.img2Url,
            img2Caption = jobOfferResultModel.img2Caption,
            img3Url = jobOfferResultModel.img3Url,
            img3Caption = jobOfferResultModel.img3Caption,
            reporterImpression = jobOfferResultModel.reporterImpression,
            movieUrl = jobOfferResultModel.movieUrl,
            movieThumbnail = jobOfferResultModel.movieThumbnail,
            workWorth = jobOfferResultModel.workWorth,
            workSeverity = jobOfferResultModel.workSeverity,
            workAbility = jobOfferResultModel.workAbility,
            workInability = jobOfferResultModel.workInability,
            messageUrl = jobOfferResultModel.messageUrl,
            companyContentsName = jobOfferResultModel.companyContentsName,
            establishmentTitle = jobOfferResultModel.establishmentTitle,
            establishment = jobOfferResultModel.establishment,
            representativePerson = jobOfferResultModel.representativePerson,
            capitalTitle = jobOfferResultModel.capitalTitle,
            capital = jobOfferResultModel.capital,
            employeeNumber = jobOfferResultModel.employeeNumber,
            amountSalesTitle = jobOfferResultModel.amountSalesTitle,
            sales = jobOfferResultModel.sales,
            profit = jobOfferResultModel.profit,
            enterpriseContent = jobOfferResultModel.enterpriseContent,
            businessPlace = jobOfferResultModel.businessPlace,
            groupCompany = jobOfferResultModel.groupCompany,
            businessPartner = jobOfferResultModel.businessPartner,
            companyOptionalItem1Title = jobOfferResultModel.companyOptionalItem1Title,
            companyOptionalItem1 = jobOfferResultModel.companyOptionalItem1,
            companyOptionalItem2Title = jobOfferResultModel.companyOptionalItem2Title,
            companyOptionalItem2 = jobOfferResultModel.companyOptionalItem2,
            companyUrl = jobOfferResultModel.companyUrl,
            screeningStep1 = jobOfferResultModel.screeningStep1,
            screeningStep2 = jobOfferResultModel.screeningStep2,
            screeningStep3 = jobOfferResultModel.screeningStep3,
            screeningStep4 = jobOfferResultModel.screeningStep4,
            screeningStep6 = jobOfferResultModel.screeningStep6,
            screeningStep5 = jobOfferResultModel.screeningStep5,
            screeningStep7 = jobOfferResultModel.screeningStep7,
            screeningStep8 = jobOfferResultModel.screeningStep8,
            screeningStep9 = jobOfferResultModel.screeningStep9,
            screeningStep10 = jobOfferResultModel.screeningStep10,
            screeningProcess = jobOfferResultModel.screeningProcess,
            applicationMethod = jobOfferResultModel.applicationMethod,
            applicationDivision = jobOfferResultModel.applicationDivision,
            applicationLinkUrl = jobOfferResultModel.applicationLinkUrl,
            interviewPlace = jobOfferResultModel.interviewPlace,
            contactAddress = jobOfferResultModel.contactAddress,
            contactSection = jobOfferResultModel.contactSection,
            contactTel = jobOfferResultModel.contactTel,
            contactEmail = jobOfferResultModel.contactEmail,
            enCertificationFlg = jobOfferResultModel.enCertificationFlg,
            qualificationIndexText = jobOfferResultModel.qualificationIndexText ?: emptyList(),
            employmentStatusIndexText = jobOfferResultModel.employmentStatusIndexText ?: emptyList(),
            eaFlg = jobOfferResultModel.eaFlg,
            interestedCount = jobOfferResultModel.interestedCount,
            daysUntil = jobOfferResultModel.daysUntil
        )
    }

    /**
     * MapModel → MapEntity リスト変換
     * jobOfferResultModel.map は null になり得る
     */
    fun toMapEntities(intervieweePhotoUrl: Int, jobOfferResultModel: JobOfferResultModel): List<MapEntity> {
        // orEmpty turns a null map list into an empty one, so the result is never null. Every
        // MapEntity gets the same id, parent workId and defaulted siteId. For example, two map
        // points give two entities that differ only in addressName, latitude and longitude.
        return jobOfferResultModel.map.orEmpty().map { m ->
            MapEntity(
                id = intervieweePhotoUrl,
                workId = jobOfferResultModel.workId,
                siteId = jobOfferResultModel.siteId ?: 1,
                addressName = m.addressName,
                latitude = m.latitude,
                longitude = m.longitude
            )
        }
    }

    /**
     * position is the zero-based position in the input list. For example, the third item
     * gets 2, so the original order can be restored by sorting on it. A null siteId becomes 1.
     */
    fun toWorkListRecommendEntities(position: Int, workListRecommendList: List<WorkListRecommendModel>): List<WorkListRecommendEntity> {
        // Every element gets the same id from the first argument, while the position field changes
        // per element; an empty input list returns an empty list.
        return workListRecommendList.mapIndexed { index, w ->
            WorkListRecommendEntity(
                id = position,
                position = index,
                workId = w.workId,
                siteId = w.siteId ?: 1,
                url = w.url,
                folderAddApiUrl = w.folderAddApiUrl,
                newFlg = w.newFlg,
                closeSoonFlg = w.closeSoonFlg,
                companyName = w.companyName,
                occupationName = w.occupationName,
                occupationCategoryName = w.occupationCategoryName,
                employmentTypeList = w.employmentTypeList,
                topicsDataList = w.topicsDataList,

                image = w.image,
                ocBeginnerFlg = w.ocBeginnerFlg,
                inBeginnerFlg = w.inBeginnerFlg,
                whoTagName = w.whoTagName,
                whoTagUrl = w.whoTagUrl,
                howTagName = w.howTagName,
                howTagUrl = w.howTagUrl,
                catchCopy = w.catchCopy,
                salary = w.salary,
                workArea = w.workArea,
                publicationStart = w.publicationStart,
                publicationEnd = w.publicationEnd,
                alreadyInterestedFlg = w.alreadyInterestedFlg,
                alreadyApplyFlg = w.alreadyApplyFlg,
                workAreaSorted = w.workAreaSorted
            )
        }
    }

    /**
     * Same shape as toWorkListRecommendEntities but reads the API model, whose field names differ.
     * employmentType, topicsData, ocBegginerFlg and inBegginerFlg feed employmentTypeList,
     * topicsDataList, ocBeginnerFlg and inBeginnerFlg. id is the first argument for every element,
     * position is the zero-based index, and a null siteId becomes 1.
     */
    fun toWorkListRecommendEntitiesFromApi(position: Int, workListRecommend: List<WorkListRecommend>): List<WorkListRecommendEntity> {
        return workListRecommend.mapIndexed { index, w ->
            WorkListRecommendEntity(
                id = position,
                position = index,
                workId = w.workId,
                siteId = w.siteId ?: 1,
                url = w.url,
                folderAddApiUrl = w.folderAddApiUrl,
                newFlg = w.newFlg,
                closeSoonFlg = w.closeSoonFlg,
                companyName = w.companyName,
                occupationName = w.occupationName,
                occupationCategoryName = w.occupationCategoryName,
                employmentTypeList = w.employmentType,
                topicsDataList = w.topicsData,

                image = w.image,
                ocBeginnerFlg = w.ocBegginerFlg,
                inBeginnerFlg = w.inBegginerFlg,
                whoTagName = w.whoTagName,
                whoTagUrl = w.whoTagUrl,
                howTagName = w.howTagName,
                howTagUrl = w.howTagUrl,
                catchCopy = w.catchCopy,
                salary = w.salary,
                workArea = w.workArea,
                publicationStart = w.publicationStart,
                publicationEnd = w.publicationEnd,
                alreadyInterestedFlg = w.alreadyInterestedFlg,
                alreadyApplyFlg = w.alreadyApplyFlg,
                workAreaSorted = w.workAreaSorted
            )
        }
    }

    /**
     * EngageModel → EngageEntity リスト変換
     */
    fun toEngageEntities(intervieweePhotoUrl: Int, jobOfferResultModel: JobOfferResultModel): List<EngageEntity> {
        // A null engage list yields an empty list through the elvis operator. Every entity shares
        // the caller's id and the parent's workId and siteId, with siteId defaulting to 1.
        return jobOfferResultModel.engage?.map { e ->
            EngageEntity(
                id = intervieweePhotoUrl,
                workId = jobOfferResultModel.workId,
                siteId = jobOfferResultModel.siteId ?: 1,
                imgUrl = e.imgUrl,
                title = e.title,
                subtitle = e.subtitle,
                url = e.url
            )
        } ?: emptyList()
    }

    /**
     * JobChangeInterviewModel → JobChangeInterviewEntity リスト変換
     */
    fun toJobChangeInterviewEntities(intervieweePhotoUrl: Int, jobOfferResultModel: JobOfferResultModel): List<JobChangeInterviewEntity> {
        // Follows the engage pattern: a null list becomes empty. Each row copies the same six
        // fields (moviePublishedFlg through url) that the screening-point and top-message mappers
        // copy, plus the shared id, workId and siteId.
        return jobOfferResultModel.jobChangeInterview?.map { jci ->
            JobChangeInterviewEntity(
                id = intervieweePhotoUrl,
                workId = jobOfferResultModel.workId,
                siteId = jobOfferResultModel.siteId ?: 1,
                moviePublishedFlg = jci.moviePublishedFlg,
                picture1ImgUrl = jci.picture1ImgUrl,
                catchCopy = jci.catchCopy,
                department = jci.department,
                intervieweeName = jci.intervieweeName,
                url = jci.url
            )
        } ?: emptyList()
    }

    /**
     * ScreeningPointModel → ScreeningPointEntity リスト変換
     */
    fun toScreeningPointEntities(intervieweePhotoUrl: Int, jobOfferResultModel: JobOfferResultModel): List<ScreeningPointEntity> {
        // Same fields and defaults as the job-change-interview mapper; only the source list and
        // the target entity type differ.
        return jobOfferResultModel.screeningPoint?.map { sp ->
            ScreeningPointEntity(
                id = intervieweePhotoUrl,
                workId = jobOfferResultModel.workId,
                siteId = jobOfferResultModel.siteId ?: 1,
                moviePublishedFlg = sp.moviePublishedFlg,
                picture1ImgUrl = sp.picture1ImgUrl,
                catchCopy = sp.catchCopy,
                department = sp.department,
                intervieweeName = sp.intervieweeName,
                url = sp.url
            )
        } ?: emptyList()
    }

    /**
     * TopMessageModel → TopMessageEntity リスト変換
     */
    fun toTopMessageEntities(intervieweePhotoUrl: Int, jobOfferResultModel: JobOfferResultModel): List<TopMessageEntity> {
        // Third copy of that pattern, reading topMessage. A null list again gives an empty list,
        // which matches the non-null list parameters of buildJobDetailCells.
        return jobOfferResultModel.topMessage?.map { tm ->
            TopMessageEntity(
                id = intervieweePhotoUrl,
                workId = jobOfferResultModel.workId,
                siteId = jobOfferResultModel.siteId ?: 1,
                moviePublishedFlg = tm.moviePublishedFlg,
                picture1ImgUrl = tm.picture1ImgUrl,
                catchCopy = tm.catchCopy,
                department = tm.department,
                intervieweeName = tm.intervieweeName,
                url = tm.url
            )
        } ?: emptyList()
    }

    // ================================================================
    // Entity → Domain Model 変換
    // ================================================================

    /**
     * JobOfferResultEntity → JobDetailCellModel リスト構築
     */
    fun buildJobDetailCells(
        jobOfferResultEntity: JobOfferResultEntity,
        jobChangeInterviewEntity: List<JobChangeInterviewEntity>,
        screeningPointEntity: List<ScreeningPointEntity>,
        topMessageEntity: List<TopMessageEntity>,
        engageEntity: List<EngageEntity>,
        mapEntity: List<MapEntity>,
        isEntryFlg: Boolean,
        isNewIcons: Boolean,
        isActivateMap: Boolean
    ): List<JobDetailBaseModel> {

        // The order of the addAll calls below is the order of cells in the returned list, so
        // moving a call moves that whole group of cells.
        val cells = mutableListOf<JobDetailBaseModel>()

        // 基本情報構築（トップセクション）
        cells.addAll(buildDetailCells(jobOfferResultEntity))

        // mapEntity is used only by this builder in this method; its cells always come after the
        // top section from buildDetailCells.
        cells.addAll(JobDetailCellBuilder.buildCells(jobOfferResultEntity, mapEntity))

        cells.addAll(JobDetailHighlightBuilder.buildHighlightCells(jobOfferResultEntity))

        // The three child lists go to one builder together, so their relative placement is decided
        // there, not here.
        cells.addAll(
            JobDetailInterviewBuilder.buildInterviewCells(
                jobChangeInterviewEntity,
                screeningPointEntity,
                topMessageEntity
            )
        )

        // isEntryFlg is used only by this builder within this method.
        cells.addAll(
            JobDetailEngageBuilder.buildEngageCells(
                jobOfferResultEntity,
                engageEntity,
                isEntryFlg
            )
        )
        // These factory cells are appended only when isActivateMap is false. When it is true,
        // isNewIcons has no effect here, because this call is its only use.
        if (!isActivateMap) {
            cells.addAll(
                JobDetailCellFactory.buildJobDetailCells(
                    jobOfferResultEntity,
                    isNewIcons
                )
            )
        }

        // A new JobDetailModelMapper receives the mutable list itself and any return value is
        // ignored, so its cells must be written into cells in place. It runs after every other
        // group, so it sees the full list.
        JobDetailModelMapper().addEntryCells(cells, jobOfferResultEntity)

        // Returned as a read-only List type, although the object is the same mutable list built
        // above.
        return cells
    }

    /**
     * WorkListRecommendEntity → WorkListRecommendModel 逆変換
     */
    fun toWorkListRecommendModels(
        workListRecommendList: List<WorkListRecommendEntity>
    ): List<WorkListRecommendModel> {
        // Reverse of toWorkListRecommendEntities, except that id and position are dropped and
        // siteId is copied without a default. filterIsInstance<String>() keeps only String
        // elements, so ["a", null, "b"] becomes ["a", "b"]. A null topicsDataList stays null
        // through the safe call, while employmentTypeList is filtered directly.
        return workListRecommendList.map { w ->
            WorkListRecommendModel(
                workId = w.workId,
                siteId = w.siteId,
                url = w.url,
                folderAddApiUrl = w.folderAddApiUrl,
                newFlg = w.newFlg,
                closeSoonFlg = w.closeSoonFlg,
                companyName = w.companyName,
                occupationName = w.occupationName,
                occupationCategoryName = w.occupationCategoryName,
                employmentTypeList = w.employmentTypeList.filterIsInstance<String>(),
                topicsDataList = w.topicsDataList?.filterIsInstance<String>(),

                image = w.image,
                ocBeginnerFlg = w.ocBeginnerFlg,
                inBeginnerFlg = w.inBeginnerFlg,
                whoTagName = w.whoTagName,
                whoTagUrl = w.whoTagUrl,
                howTagName = w.howTagName,
                howTagUrl = w.howTagUrl,
                catchCopy = w.catchCopy,
                salary = w.salary,
                workArea = w.workArea,
                publicationStart = w.publicationStart,
                publicationEnd = w.publicationEnd,
                alreadyInterestedFlg = w.alreadyInterestedFlg,
                alreadyApplyFlg = w.alreadyApplyFlg,
                workAreaSorted = w.workAreaSorted
            )
        }
    }

}
