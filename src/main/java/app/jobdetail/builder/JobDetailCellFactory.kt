/*
 * Builds the ordered cell models for the screening-information part of the job detail list, where
 * list order is display order. buildJobDetailCells always emits a title cell and a step cell, then
 * an optional process cell and a cellType 101 cell. It splices in buildSummaryCells only while the
 * section is open and ends with the open/close button cell. buildSummaryCells adds application
 * method and interview place rows, plus a contact block when any contact field has text.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import android.view.View
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailStepModel
import app.joboffer.result.JobOfferResultEntity

object JobDetailCellFactory {

    /**
     * データ取得時のセルリスト作成
     */
    fun buildJobDetailCells(model: JobOfferResultEntity, isOpenScreeningInfo: Boolean): List<JobDetailBaseModel> {
        val cellList: MutableList<JobDetailBaseModel> = ArrayList()

        // This title cell is added unconditionally, so the result is never empty, even when every
        // screening field is null.
        cellList.add(
            JobDetailCellModel(
                cellType = 3,
                titleId = R.string.job_detail_screening_info_title
            )
        )

        /**
         * 選考情報表示のフラグを構築する
         */
        fun buildScreeningInfoVisibilityFlag(value: String?) : Int {
            // Both null and "" give View.GONE. A string of spaces such as " " still gives VISIBLE.
            return if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Step fields do not map one to one by number: step2 takes screeningStep5, step3
        // screeningStep7, through step6 from screeningStep10, and applicationStep13 from
        // screeningStep10. Each visibility flag is built from the same field as its text.
        cellList.add(
            JobDetailStepModel(
                visible1 = buildScreeningInfoVisibilityFlag(model.screeningStep1),
                visible2 = buildScreeningInfoVisibilityFlag(model.screeningStep5),
                visible3 = buildScreeningInfoVisibilityFlag(model.screeningStep7),
                visible4 = buildScreeningInfoVisibilityFlag(model.screeningStep8),
                visible5 = buildScreeningInfoVisibilityFlag(model.screeningStep9),
                visible6 = buildScreeningInfoVisibilityFlag(model.screeningStep10),
                visible7 = buildScreeningInfoVisibilityFlag(model.screeningProcess),
                visible8 = buildScreeningInfoVisibilityFlag(model.applicationMethod),
                visible9 = buildScreeningInfoVisibilityFlag(model.applicationDivision),
                visible10 = buildScreeningInfoVisibilityFlag(model.screeningStep10),
                cellType = 60,
                text1 = model.screeningStep1,
                text2 = model.screeningStep5,
                text3 = model.screeningStep7,
                text4 = model.screeningStep8,
                text5 = model.screeningStep9,
                text6 = model.screeningStep10,
                text7 = model.screeningProcess,
                text8 = model.applicationMethod,
                text9 = model.applicationDivision,
                text10 = model.screeningStep10
            )
        )

        // Only null is checked here, so an empty screeningProcess still adds a cellType 61 cell,
        // even though visible7 in the step cell above is GONE for it.
        if (model.screeningProcess != null) {
            cellList.add(
                JobDetailCellModel(
                    cellType = 61,
                    text1 = model.screeningProcess
                )
            )
        }

        // This cellType 101 cell is added whether or not the section is open, before any summary
        // cells.
        cellList.add(
            JobDetailCellModel(
                cellType = 101
            )
        )

        // When closed, no summary cells are built. For example, with isOpenScreeningInfo false the
        // list is 3, 60, an optional 61, 101, 66.
        if (isOpenScreeningInfo) {
            // 選考情報欄を開いている場合
            cellList.addAll(buildSummaryCells(model))
        }

        // The positional 2 is passed together with the named arguments. buttonOpenVisible is
        // VISIBLE only when the section is open and GONE otherwise.
        cellList.add(
            JobDetailCellModel(
                2,
                cellType = 66,
                buttonOpenVisible = if (isOpenScreeningInfo) View.VISIBLE else View.GONE
            )
        )

        return cellList
    }

    /**
     * This is public, so the summary cells can be built without the surrounding title and button
     * cells. It returns an empty list when none of its conditions hold.
     */
    fun buildSummaryCells(model: JobOfferResultEntity): List<JobDetailBaseModel> {
        val cellList: MutableList<JobDetailBaseModel> = ArrayList()
        // セル③
        if (!model.applicationMethod.isNullOrEmpty() && "1" == model.applicationDivision) {
            // Shown only when applicationMethod is non-empty and applicationDivision is exactly
            // "1".
            cellList.add(
                JobDetailCellModel(
                    2,
                    0,
                    1,
                    titleId = R.string.job_detail_application_method_title,
                    text1 = model.applicationMethod
                )
            )
        }

        // セル④
        if (model.interviewPlace != null) {
            // interviewPlace is checked only for null, so an empty string still yields a cell.
            cellList.add(
                JobDetailCellModel(
                    2,
                    0,
                    1,
                    titleId = R.string.job_detail_interview_place_title,
                    text1 = model.interviewPlace
                )
            )
        }

        // 会社概要    設部課⇒section、住所⇒address、電話番号2⇒tel、メールアドレス⇒email
        if (model.contactAddress.isNotEmpty() ||
            !model.contactSection.isNullOrEmpty() ||
            !model.contactTel.isNullOrEmpty() ||
            !model.contactEmail.isNullOrEmpty()
        ) {
            // セル⑤
            cellList.add(
                JobDetailCellModel(
                    2,
                    0,
                    62
                )
            )

            // セル⑥
            cellList.add(
                JobDetailCellModel(
                    2,
                    0,
                    63,
                    text1 = model.contactAddress
                )
            )

            // セル⑦
            if (model.contactSection != null) {
                // Inside the block only null is checked, unlike the emptiness test that opened it.
                // An empty contactSection still adds a 63 cell, and contactAddress is added above
                // with no check at all.
                cellList.add(
                    JobDetailCellModel(
                        2,
                        0,
                        63,
                        text1 = model.contactSection
                    )
                )
            }

            // セル⑧
            if (model.contactTel != null) {
                // Example: contactAddress "", contactSection null, contactTel "0" and contactEmail
                // null give cells 62, 63 with empty text, 64, 101.
                cellList.add(
                    JobDetailCellModel(
                        2,
                        0,
                        64,
                        text1 = model.contactTel
                    )
                )
            }

            // セル⑨
            if (model.contactEmail != null) {
                // Email uses its own cellType 65, while address and section share 63.
                cellList.add(
                    JobDetailCellModel(
                        2,
                        0,
                        65,
                        text1 = model.contactEmail
                    )
                )
            }

            // セル⑩
            cellList.add(
                JobDetailCellModel(
                    2,
                    cellType = 101
                )
            )
        }
        return cellList
    }
}
