/*
 * Reports a job-detail entry action to Firebase, Repro and Adjust. As in
 * JobDetailButtonAdjustTrackEvent, two factories copy the same fields from the bottom-button-area
 * model and the entry model. Repro receives the job attributes, Adjust receives one fixed event
 * keyed by workId, and Firebase receives only a site label. Site checks compare with
 * SiteIdType.ENGAGE.id.
 */
package app.tracking2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

class JobDetailEntryTrackEvent(
    val workId: String,
    val siteId: Int,
    val companyName: String,
    val occupationCategoryName: String,
    val employmentType: List<String>,
    val topicsDataList: List<String>?,
    val workArea: String?,
    val salary: String,
) : IFirebaseTrackEvent, IReproTrackEvent, IAdjustTrackEvent {
    companion object {
        /**
         * Both factories read identical property names, so a rename in either source model has to
         * be mirrored in both of them.
         */
        fun fromBottomButtonArea(model: JobDetailBottomButtonAreaModel): JobDetailEntryTrackEvent {
            return JobDetailEntryTrackEvent(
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

        fun fromEntry(model: JobDetailEntryModel): JobDetailEntryTrackEvent {
            return JobDetailEntryTrackEvent(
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

    /**
     * companyName and salary are non-null here and go in as they are; only workArea needs orEmpty.
     * The requirement value is OK when any topic equals "101" or "102", so ["205","102"] gives OK,
     * while null or [] gives NG because the any result is compared with true.
     */
    override fun getReproEvent(): Pair<Int, Map<String, String>?> {
            return R.string.repro_job_detail to mapOf(
                "contentID" to workId,
                "companyname" to companyName,
                "jobtype" to occupationCategoryName,
                "employmentstatus" to employmentType.joinToString("、"),
                // Topic codes 101 and 102 mark jobs open to applicants without experience
                "requirement" to if (topicsDataList?.any { it == "101" || it == "102" } == true) "未経験OK" else "未経験NG",
                "place" to workArea.orEmpty(),
                "salary" to salary,
                "content_type" to if (siteId == SiteIdType.ENGAGE.id) "engage" else "エン転職",
            )
        }

    /**
     * The event id does not depend on siteId, so every site sends the same Adjust event.
     */
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> = Triple(
            R.string.adjust_tap_apply_app_button,
            mapOf("content_id" to workId),
            mapOf(
                "fb_content_id" to workId,
                "fb_content_type" to "product",
                "_valueToSum" to "0",
                "fb_currency" to "JPY",
            )
        )

    override fun getFirebaseParams(): Pair<Int, Bundle> {
            // content_type is "engage" only for the ENGAGE id; every other site, unknown ids
            // included, gets the other label.
            return R.string.firebase_job_detail to bundleOf(
                "content_type" to if (siteId == SiteIdType.ENGAGE.id) "engage" else "エン転職"
            )
        }
}
