/*
 * Builds the interview section of the job detail screen from three lists: job change interviews,
 * screening points and top messages. When all three are empty it returns an empty list. Otherwise
 * it adds a type 3 section header, then a type 40 sub-header for each non-empty list followed by
 * one type 41 JobDetailInterviewModel per entry, in input order. The last interview model gets its
 * border turned off by changing that model in place. After that, a type 4 closing cell is
 * appended.
 */
package app.jobdetail.builder

import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailInterviewModel
import app.joboffer.result.JobChangeInterviewEntity
import app.joboffer.result.ScreeningPointEntity
import app.joboffer.result.TopMessageEntity

object JobDetailInterviewBuilder {

    fun buildInterviewCells(
        jobChangeInterviewEntity: List<JobChangeInterviewEntity>,
        screeningPointEntity: List<ScreeningPointEntity>,
        topMessageEntity: List<TopMessageEntity>
    ): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        // This early return also skips the header and the closing cell, so an empty input gives no
        // section at all.
        if (jobChangeInterviewEntity.isEmpty() && screeningPointEntity.isEmpty() && topMessageEntity.isEmpty()) {
            return items
        }

        items.add(
            JobDetailCellModel(
                cellType = 3,
                titleId = R.string.job_detail_interview_section
            )
        )

        if (jobChangeInterviewEntity.isNotEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 40,
                    titleId = R.string.job_detail_job_change_interview
                )
            )

            // moviePublishedVisible is 0 only when moviePublishedFlg is exactly "1", and 8 for any
            // other value or null.
            jobChangeInterviewEntity.forEach { entity ->
                items.add(
                    JobDetailInterviewModel(
                        cellType = 41,
                        titleId = R.string.job_detail_job_change_interview,
                        catchCopy = entity.catchCopy,
                        department = entity.department,
                        intervieweeName = entity.intervieweeName,
                        url = entity.url,
                        moviePublishedVisible = if ("1" == entity.moviePublishedFlg) 0 else 8,
                        image = entity.picture1ImgUrl
                    )
                )
            }
        }

        if (screeningPointEntity.isNotEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 40,
                    titleId = R.string.job_detail_screening_point
                )
            )

            // Entries from this list and from the top message list take the job change interview
            // titleId. Only their sub-headers use a different string.
            screeningPointEntity.forEach { entity ->
                items.add(
                    JobDetailInterviewModel(
                        cellType = 41,
                        titleId = R.string.job_detail_job_change_interview,
                        catchCopy = entity.catchCopy,
                        department = entity.department,
                        intervieweeName = entity.intervieweeName,
                        url = entity.url,
                        moviePublishedVisible = if ("1" == entity.moviePublishedFlg) 0 else 8,
                        image = entity.picture1ImgUrl
                    )
                )
            }
        }

        if (topMessageEntity.isNotEmpty()) {
            items.add(
                JobDetailCellModel(
                    cellType = 40,
                    titleId = R.string.job_detail_top_message
                )
            )

            topMessageEntity.forEach { entity ->
                items.add(
                    JobDetailInterviewModel(
                        cellType = 41,
                        titleId = R.string.job_detail_job_change_interview,
                        catchCopy = entity.catchCopy,
                        department = entity.department,
                        intervieweeName = entity.intervieweeName,
                        url = entity.url,
                        moviePublishedVisible = if ("1" == entity.moviePublishedFlg) 0 else 8,
                        image = entity.picture1ImgUrl
                    )
                )
            }
        }

        // Hide the border of the last interview item
        if (items[items.lastIndex].javaClass == JobDetailInterviewModel::class.java) {
            (items[items.lastIndex] as JobDetailInterviewModel).run {
                // At least one list is non-empty here, so the last item is an interview model and
                // the class check passes. Because the check compares javaClass, it matches only
                // that exact class.
                borderVisible = 8
            }
        }

        // Appended after the border change so that the closing cell is not the item that gets
        // checked.
        items.add(
            JobDetailCellModel(
                cellType = 4
            )
        )
        return items
    }

}
