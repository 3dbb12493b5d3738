/*
 * Builds an Adjust event for a tap on a job-detail button and picks the event name by site. Two
 * companion factories copy the same eight fields from either the bottom-button-area model or the
 * entry model, so both screens produce the same event shape. getAdjustParams reads only workId and
 * siteId from them.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

class JobDetailButtonAdjustTrackEvent(
    val workId: String,
    val siteId: Int,
    val companyName: String,
    val occupationCategoryName: String,
    val employmentType: List<String>,
    val topicsDataList: List<String>?,
    val workArea: String?,
    val salary: String,
) : IAdjustTrackEvent {
    companion object {
        /**
         * The copy is field for field: topicsData becomes topicsDataList, and every other property
         * keeps its name, so both source models must expose these same properties.
         */
        fun fromBottomButtonArea(model: JobDetailBottomButtonAreaModel): JobDetailButtonAdjustTrackEvent {
            return JobDetailButtonAdjustTrackEvent(
                workId = model.workId,
                siteId = model.siteId,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentType = model.employmentType,
                topicsDataList = model.topicsData,
                workArea = model.workArea,
                salary = model.salary,
            )
        }

        fun fromEntry(model: JobDetailEntryModel): JobDetailButtonAdjustTrackEvent {
            return JobDetailButtonAdjustTrackEvent(
                workId = model.workId,
                siteId = model.siteId,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentType = model.employmentType,
                topicsDataList = model.topicsData,
                workArea = model.workArea,
                salary = model.salary,
            )
        }
    }

    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
            // Only the ENGAGE and TENSHOKU site ids have an event; any other id yields a null key,
            // which the nullable first element of the Triple allows.
            val adjustKey = when (siteId) {
                SiteIdType.ENGAGE.id -> R.string.adjust_tap_button_engage
                SiteIdType.TENSHOKU.id -> R.string.adjust_tap_button_tenshoku
                else -> null
            }
            // Both maps are built from workId whatever adjustKey is, so a null key still comes
            // back with full parameters.
            return Triple(
                adjustKey,
                mapOf("content_id" to workId),
                mapOf(
                    "fb_content_id" to workId,
                    "fb_content_type" to "product",
                    "_valueToSum" to "0",
                    "fb_currency" to "JPY",
                )
            )
        }
}
