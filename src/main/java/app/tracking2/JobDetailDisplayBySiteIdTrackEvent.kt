/*
 * Reports a job-detail view to Firebase, Repro and Adjust from one set of job fields.
 * fromJobOfferResult adapts the API result model, and each getter then derives its own payload:
 * Repro gets descriptive attributes, Adjust gets an event chosen by site with maps keyed by
 * workId, and Firebase gets only content_type. Sites are tested here against the literals 1 and 2
 * rather than SiteIdType.
 */
package app.tracking2

import android.os.Bundle
import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproViewContentTrackEvent
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel

data class JobDetailDisplayBySiteIdTrackEvent(
    val workId: String,
    val siteId: Int,
    val companyName: String?,
    val occupationCategoryName: String,
    val employmentTypeList: List<String>,
    val topicsDataList: List<String>?,
    val workArea: String?,
    val salary: String?,
) : IFirebaseTrackEvent, IReproViewContentTrackEvent, IAdjustTrackEvent {
    companion object {
        /**
         * A missing siteId defaults to 1, which getAdjustParams maps to the tenshoku product-view
         * event and which the content_type checks treat as not "engage".
         */
        fun fromJobOfferResult(model: JobOfferResultModel): JobDetailDisplayBySiteIdTrackEvent {
            return JobDetailDisplayBySiteIdTrackEvent(
                workId = model.workId,
                siteId = model.siteId ?: 1,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentTypeList = model.employmentType,
                topicsDataList = model.topicsData,
                workArea = model.workAreaSorted,
                salary = model.salarySummary,
            )
        }
    }

    override fun getReproViewContentEvent(): Pair<Int, Map<String, String>> {
            // Nullable fields become empty strings through orEmpty, so every value is non-null.
            // Employment types are joined with the ideographic comma, so ["A","B"] gives "A、B" and
            // an empty list gives "". A null topics list yields the NG value, because both
            // contains checks are compared with true.
            return R.string.repro_view_content_job_detail_display to mapOf(
                "contentID" to workId,
                "companyname" to companyName.orEmpty(),
                "jobtype" to occupationCategoryName,
                "employmentstatus" to employmentTypeList.joinToString("、"),
                // Topic codes 101 and 102 mark jobs open to applicants without experience
                "requirement" to if ((topicsDataList?.contains("101") == true) || topicsDataList?.contains(
                        "102"
                    ) == true
                ) "未経験OK" else "未経験NG",
                "place" to workArea.orEmpty(),
                "salary" to salary.orEmpty(),
                "content_type" to if (siteId == 2) "engage" else "エン転職",
            )
        }

    /**
     * Only siteId 1 selects the tenshoku event; every other value, including 2 or an unknown id,
     * falls through to the engage event.
     */
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> = Triple(
            if (siteId == 1) R.string.adjust_product_view_tenshoku else R.string.adjust_product_view_engage,
            mapOf("content_id" to workId),
            mapOf(
                "fb_content_id" to workId,
                "fb_content_type" to "product",
                "_valueToSum" to "0",
                "fb_currency" to "JPY",
            )
        )

    override fun getFirebaseParams(): Pair<Int, Bundle> {
            // The Bundle holds only content_type: "engage" when siteId is 2, and the other label
            // for any other value.
            return R.string.firebase_job_detail_display to Bundle().apply {
                putString(
                    "content_type",
                    if (siteId == 2) "engage" else "エン転職"
                )
            }
        }
}
