/*
 * Turns a spotlight response into group 4 cells: a type 90 header, then one type 91
 * JobDetailSpotLightModel per magazine. When the magazine list is null or empty, no cell is added
 * and the list comes back empty. Null title, subtitle and editor name become empty strings. An
 * update date that is present is formatted by DateUtils.toPublicDate; a missing one becomes an
 * empty string.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailSpotLightModel
import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import com.dralara.employment.util.DateUtils

class JobDetailSpotLightBuilder {

    /**
     * Builds a new list on each call and keeps no state in the builder instance.
     */
    fun buildSpotLightCells(spotLightModel: JobDetailSpotLightResponse): List<JobDetailBaseModel> {
        val items = mutableListOf<JobDetailBaseModel>()

        if (!spotLightModel.magazineList.isNullOrEmpty()) {
            items.add(
                JobDetailCellModel(
                    group = 4,
                    cellType = 90
                )
            )
            // The index is used only for the border. For example, with three magazines,
            // borderVisible is 8, 0, 0.
            spotLightModel.magazineList.forEachIndexed { index, magazine ->
                items.add(
                    JobDetailSpotLightModel(
                        group = 4,
                        cellType = 91,
                        title = magazine.title ?: "",
                        subTitle = magazine.subTitle ?: "",
                        editorImg = magazine.editorImg,
                        lastName = magazine.editorLastName ?: "",
                        updateDate = magazine.updateDate?.let { DateUtils.toPublicDate(it) } ?: "",
                        url = magazine.url,
                        // The first entry hides its border
                        borderVisible = if (index == 0) 8 else 0
                    )
                )
            }
        }


        return items
    }

}
