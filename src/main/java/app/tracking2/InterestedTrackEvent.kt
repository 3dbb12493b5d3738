/*
 * Builds the Repro and Firebase payloads for an interested action from flat, copied fields, so
 * that several list screens can share one event type. The companion factories map each screen's
 * model onto the constructor, and the two getters then derive labels from those fields on each
 * call. Unlike InterestedAnalyticsEvent, the engage test here compares siteId with the literal 2,
 * and the Firebase payload can carry an extra format string.
 */
package app.tracking2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.home.IHomeWork
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalListProperty
import com.dralara.employment.ui.joblist.special.JobListSpecialListProperty

/**
 * As a data class, two events built from equal fields compare equal. workArea and
 * firebaseSearchParameter default to null, and every factory below passes null for the search
 * parameter, so format is added only when the constructor is called directly.
 */
data class InterestedTrackEvent(
    private val workId: String,
    private val siteId: Int,
    private val companyName: String,
    private val occupationCategoryName: String,
    private val employmentTypeList: List<String>,
    private val topicsDataList: List<String>?,
    private val workArea: String? = null,
    private val salary: String,
    private val firebaseSearchParameter: String? = null
) : IFirebaseTrackEvent, IReproTrackEvent {

    companion object {
        /**
         * Home works carry no area, so place becomes empty in the Repro map. filterIsInstance
         * keeps only the String entries of employmentType and topicData and drops any others.
         */
        fun fromHomeWork(model: IHomeWork) =
            InterestedTrackEvent(
                workId = model.workId,
                siteId = model.siteId,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentTypeList = model.employmentType.filterIsInstance<String>(),
                topicsDataList = model.topicData?.filterIsInstance<String>(),
                workArea = null,
                salary = model.salary,
                firebaseSearchParameter = null
            )

        /**
         * A null siteId falls back to 1, which is not 2, so such an item gets the non-engage
         * content type.
         */
        fun fromWorkListSearch(model: WorkListSearchModel) =
            InterestedTrackEvent(
                workId = model.workId,
                siteId = model.siteId ?: 1,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentTypeList = model.employmentType.filterIsInstance<String>(),
                topicsDataList = model.topicsData,
                workArea = model.workAreaSorted,
                salary = model.salary,
                firebaseSearchParameter = null
            )

        /**
         * Takes the area from homeWorkArea and passes both lists through unchanged.
         */
        fun fromNewArrival(model: JobListNewArrivalListProperty) =
            InterestedTrackEvent(
                workId = model.workId,
                siteId = model.siteId,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentTypeList = model.employmentTypeList,
                topicsDataList = model.topicsDataList,
                workArea = model.homeWorkArea,
                salary = model.salary,
                firebaseSearchParameter = null
            )

        fun fromSpecial(model: JobListSpecialListProperty) =
            InterestedTrackEvent(
                workId = model.workId,
                siteId = model.siteId,
                companyName = model.companyName,
                occupationCategoryName = model.occupationCategoryName,
                employmentTypeList = model.employmentTypeList,
                topicsDataList = model.topicsDataList,
                workArea = model.workAreaSorted,
                salary = model.salary,
                firebaseSearchParameter = null
            )
    }

    /**
     * The requirement test matches the one in InterestedAnalyticsEvent: a null topic list gives
     * the second label, and employment types ["a","b"] are joined to "a、b".
     */
    override fun getReproEvent(): Pair<Int, Map<String, Any?>> =
        Pair(
            R.string.repro_interested,
            mapOf(
                "contentID" to workId,
                "companyname" to companyName,
                "jobtype" to occupationCategoryName,
                "employmentstatus" to employmentTypeList.joinToString("、"),
                "requirement" to
                    if (topicsDataList?.contains("101") == true ||
                        topicsDataList?.contains("102") == true
                    ) {
                        "未経験OK"
                    } else {
                        "未経験NG"
                    },
                "place" to (workArea ?: ""),
                "salary" to salary,
                "content_type" to if (siteId == 2) "engage" else "エン転職"
            )
        )

    override fun getFirebaseParams(): Pair<Int, Bundle> =
        with(
            bundleOf("content_type" to if (siteId == 2) "engage" else "エン転職").apply {
                // apply changes the new Bundle before with hands it on, so the returned pair
                // already holds format when a search parameter is set.
                if (firebaseSearchParameter != null) putString("format", firebaseSearchParameter)
            }
        ) {
            Pair(R.string.firebase_interested, this)
        }
}
