/*
 * Turns one job offer into the ordered list of cells for the job detail screen. The list starts
 * with a type 20 title cell. Section cells follow for work content, qualification, recruitment
 * background, employment status, location, hours, salary, holiday, treatment, optional items and
 * images, and a type 4 cell closes the list. buildCells is the only public entry and appends to
 * one local list, so the order of the blocks below is the order of the result. Type 24 spacer
 * cells separate sections, and type 102 cells sit before sub-rows. Two checks drop a spacer left
 * at the end when nothing followed it. Map entries arrive as a separate list and are placed after
 * the work location.
 */
package app.jobdetail.builder

import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.extension.joinWithSlash
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.MapEntity

object JobDetailCellBuilder {

    /**
     * Appends a cell that carries only a type and no text; the callers here pass 24 between
     * sections and 102 before sub-rows.
     */
    private fun addSpacer(cellType: Int, list: MutableList<JobDetailBaseModel>) {
        list.add(JobDetailCellModel(cellType = cellType))
    }

    /**
     * Adds one map cell per entry that has a latitude or a longitude. An entry with only an address
     * name is skipped, and an empty list adds nothing.
     */
    private fun addEntryCells(
        list: MutableList<JobDetailBaseModel>,
        mapEntity: List<MapEntity>
    ) {
        mapEntity.forEach { entity ->
            if (!entity.latitude.isNullOrEmpty() || !entity.longitude.isNullOrEmpty()) {
                list.add(
                    JobDetailCellModel(
                        cellType = 22,
                        text1 = entity.addressName,
                        text2 = entity.latitude,
                        text3 = entity.longitude,
                    )
                )
            }
        }
    }

    /**
     * Builds a new list on each call and keeps nothing in the object between calls.
     */
    fun buildCells(
        model: JobOfferResultEntity,
        mapEntity: List<MapEntity>,
    ): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        items.add(
            JobDetailCellModel(
                cellType = 20,
                title = model.occupationName,
            )
        )

        items.add(
            JobDetailCellModel(
                cellType = 21,
                iconType = 1,
                titleId = R.string.job_detail_work_content,
                text1 = model.workContent
            )
        )
        // The work content section is added unconditionally, so it appears even when workContent
        // is null.
        addSpacer(24, items)

        // The section appears when either part exists. When qualification index texts are listed, the body
        // gets a leading newline so it starts below them: ["A"] with "X" gives the body "\nX". A
        // null qualification keeps the body null.
        if (model.qualification != null || model.qualificationIndexText.isNotEmpty()) {
            val cellBody = if (model.qualificationIndexText.isEmpty()) model.qualification
            else model.qualification?.let { "\n$it" }

            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 2,
                    titleId = R.string.job_detail_qualification,
                    indexText = model.qualificationIndexText.joinWithSlash(),
                    text1 = cellBody
                )
            )
            addSpacer(24, items)
        }

        // Unlike the qualification block, a non-null but empty recruitment background still adds
        // its cell and its spacer.
        if (model.recruitmentBg != null) {
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 3,
                    titleId = R.string.job_detail_recruitment_background,
                    text1 = model.recruitmentBg
                )
            )
            addSpacer(24, items)
        }

        // Follows the same rule as qualification. For example, index texts ["A", "B"] with status
        // "X" give an indexText joined by joinWithSlash and a body of "\nX".
        if (model.employmentStatus != null || model.employmentStatusIndexText.isNotEmpty()) {
            val cellBody = if (model.employmentStatusIndexText.isEmpty()) model.employmentStatus
            else model.employmentStatus?.let { "\n$it" }

            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 4,
                    titleId = R.string.job_detail_employment_status,
                    indexText = model.employmentStatusIndexText.joinWithSlash(),
                    text1 = cellBody
                )
            )
            addSpacer(24, items)
        }

        items.add(
            JobDetailCellModel(
                cellType = 21,
                iconType = 5,
                titleId = R.string.job_detail_work_location,
                text1 = model.workLocation
            )
        )
        // Sits between the location cell and its map and transportation rows.
        addSpacer(102, items)

        // Map cells follow straight after the type 102 cell, in the order of mapEntity.
        addEntryCells(items, mapEntity)


        // Carries no titleId, unlike the section cells, and is added only when transportation is
        // non-null.
        model.transportation?.let {
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 11,
                    text1 = it
                )
            )
        }

        // Drop the separator if nothing followed the work location
        if (102 == items[items.lastIndex].cellType) {
            // The title cell is always present, so lastIndex points at a real item. With no map
            // entry and no transportation, [.., location, 102] becomes [.., location].
            items.removeAt(items.lastIndex)
        }
        // Added after the location block whether or not the 102 cell was removed, so the next
        // section always starts after exactly one such spacer.
        addSpacer(24, items)

        if (!model.officeHours.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 6,
                    titleId = R.string.job_detail_office_hours,
                    text1 = model.officeHours
                )
            )

        }
        if (model.officeHours != null) {
            addSpacer(24, items)
        }

        // Salary is added unconditionally, even when model.salary is null.
        items.add(
            JobDetailCellModel(
                cellType = 21,
                iconType = 7,
                titleId = R.string.job_detail_salary,
                text1 = model.salary
            )
        )

        // A non-null annual salary gets a 102 cell before its row, like the location sub-rows; the
        // type 24 spacer after it is added either way.
        model.annualSalary?.let {
            addSpacer(102, items)
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 12,
                    text1 = it
                )
            )
        }
        addSpacer(24, items)

        if (!model.holiday.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 8,
                    titleId = R.string.job_detail_holiday,
                    text1 = model.holiday
                )
            )

        }
        if (model.holiday != null) {
            addSpacer(24, items)
        }

        if (!model.treatment.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 21,
                    iconType = 9,
                    titleId = R.string.job_detail_treatment,
                    text1 = model.treatment
                )
            )

        }
        if (model.treatment != null) {
            addSpacer(24, items)

        }

        // An optional item needs both a non-empty title and a non-empty body. It passes its own
        // title text instead of a titleId, and both optional items use iconType 10.
        if (!model.optionalItem1Title.isNullOrEmpty()) {
            if (!model.optionalItem1.isNullOrEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 21,
                        iconType = 10,
                        title = model.optionalItem1Title,
                        text1 = model.optionalItem1
                    )
                )
                addSpacer(24, items)
            }
        }

        if (!model.optionalItem2Title.isNullOrEmpty()) {
            if (!model.optionalItem2.isNullOrEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 21,
                        iconType = 10,
                        title = model.optionalItem2Title,
                        text1 = model.optionalItem2
                    )
                )
                addSpacer(24, items)
            }
        }

        // An image cell needs both a URL and a caption. Neither image adds a spacer, and only the
        // third image is marked isLastImage.
        if (!model.img2Url.isNullOrEmpty()) {
            if (!model.img2Caption.isNullOrEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 23,
                        text1 = model.img2Caption,
                        image = model.img2Url,
                        isSecondImage = true,
                        isLastImage = false
                    )
                )
            }
        }

        if (!model.img3Url.isNullOrEmpty()) {

            if (!model.img3Caption.isNullOrEmpty()) {
                items.add(
                    JobDetailCellModel(
                        cellType = 23,
                        text1 = model.img3Caption,
                        image = model.img3Url,
                        isSecondImage = false,
                        isLastImage = true
                    )
                )
            }

        }

        // No trailing spacer before the closing cell
        if (24 == items[items.lastIndex].cellType) {
            // For example, if no optional item or image is added, the list ends with the spacer
            // after salary, holiday or treatment. That spacer is dropped so the closing cell
            // follows the last content cell.
            items.removeAt(items.lastIndex)
        }

        // Every list returned by buildCells ends with this type 4 cell.
        items.add(
            JobDetailCellModel(
                cellType = 4
            )
        )

        return items
    }
}
