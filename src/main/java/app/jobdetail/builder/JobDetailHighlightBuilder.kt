/*
 * Builds the report section of the job detail screen from one job offer. The section holds a staff
 * cell, the reporter impression with an optional movie, a work-worth and work-severity group, and
 * a contact and work-inability group, followed by a closing type 4 cell. When all five text fields
 * are null or empty it returns an empty list, so even the closing cell is left out. Each group is
 * added only when both of its fields have text. Inside a group, each row is followed by a type 102
 * or 101 cell, except the work-inability row.
 */
package app.jobdetail.builder

import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import app.joboffer.result.JobOfferResultEntity

object JobDetailHighlightBuilder {

    fun buildHighlightCells(
        model: JobOfferResultEntity
    ): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        // Any one field with text passes this check. For example, with only contactTel set, the
        // result is the staff cell and then the closing cell, because its group also needs
        // workInability.
        if (model.reporterImpression.isNullOrEmpty() &&
            model.workWorth.isNullOrEmpty() &&
            model.workSeverity.isNullOrEmpty() &&
            model.contactTel.isNullOrEmpty() &&
            model.workInability.isNullOrEmpty()

        ) {
            return items
        }

        // enCertificationVisible is 0 only when enCertificationFlg is exactly "1". Any other
        // value, null included, gives 8.
        items.add(
            JobDetailCellModel(
                cellType = 30,
                image = model.reportStaffImg,
                enCertificationVisible = if (model.enCertificationFlg == "1") 0 else 8
            )
        )

        if (!model.reporterImpression.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 31,
                    text1 = model.reporterImpression
                )
            )

            // The movie cell depends on a non-empty impression, so a movieUrl on its own adds
            // nothing. A non-null but empty movieUrl still adds a cell here.
            model.movieUrl?.let {
                items.add(
                    JobDetailCellModel(
                        cellType = 34,
                        url = it
                    )
                )
            }
        }

        // Inside this block both fields are smart-cast to non-null and have text, which is why the
        // isNotEmpty calls below need no null check.
        if (!model.workWorth.isNullOrEmpty() && !model.workSeverity.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 32,
                    iconType = 14,
                    titleId = R.string.job_detail_work_worth_section
                )
            )

            if (model.workWorth.isNotEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 33,
                        titleId = R.string.job_detail_work_worth,
                        text1 = model.workWorth
                    )
                )

                items.add(
                    JobDetailCellModel(
                        cellType = 102
                    )
                )


            }

            if (model.workSeverity.isNotEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 33,
                        titleId = R.string.job_detail_work_severity,
                        text1 = model.workSeverity
                    )
                )

                // The severity row is followed by a type 101 cell, where the worth row used type
                // 102.
                items.add(
                    JobDetailCellModel(
                        cellType = 101
                    )

                )


            }
        }

        if (!model.contactTel.isNullOrEmpty() && !model.workInability.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 32,
                    iconType = 15,
                    titleId = R.string.job_detail_contact_section
                )
            )

            if (model.contactTel.isNotEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 33,
                        titleId = R.string.job_detail_contact_tel,
                        text1 = model.contactTel
                    )
                )

                items.add(
                    JobDetailCellModel(
                        cellType = 102
                    )
                )
            }

            // The last row of the contact group gets no trailing cell before the closing cell.
            if (model.workInability.isNotEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 33,
                        titleId = R.string.job_detail_work_inability,
                        text1 = model.workInability
                    )
                )
            }
        }


        // Reached only when the early return did not fire, so a non-empty result always ends with
        // this cell.
        items.add(
            JobDetailCellModel(
                cellType = 4
            )
        )

        return items
    }
}
