/*
 * Builds the analytics payloads for one interested item from a single InterestedRecyclerViewModel,
 * answering three tracking interfaces: Repro gets a named property map, Adjust gets an asset id
 * with two string maps, and Firebase gets a one-key Bundle. Each getter reads the model afresh on
 * every call and keeps no other state, so the calls may come in any order.
 */
package app.tracking2

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dralara.employment.R
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.domain.model.trackingevents.IFirebaseTrackEvent
import com.dralara.employment.domain.model.trackingevents.IReproTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

class InterestedAnalyticsEvent(private val interested: InterestedRecyclerViewModel) :
    IFirebaseTrackEvent, IReproTrackEvent, IAdjustTrackEvent {

    /**
     * requirement takes the first label when any topic equals "101" or "102", and the second label
     * otherwise, including when topicsData is null. Employment types are joined with the
     * ideographic comma, so ["a","b"] gives "a、b", and a null workAreaSorted becomes an empty
     * place.
     */
    override fun getReproEvent(): Pair<Int, Map<String, Any?>> =
        Pair(
            R.string.repro_interested_item,
            mapOf(
                "contentID" to interested.workId,
                "companyname" to interested.companyName,
                "jobtype" to interested.occupationCategoryName,
                "employmentstatus" to interested.employmentType.joinToString("、"),
                "requirement" to
                    if (interested.topicsData?.any { it == "101" || it == "102" } == true) {
                        "未経験OK"
                    } else {
                        "未経験NG"
                    },
                "place" to (interested.workAreaSorted ?: ""),
                "salary" to interested.salary,
                "content_type" to
                    if (interested.siteId == SiteIdType.ENGAGE.id) {
                        "engage"
                    } else {
                        "エン転職"
                    }
            )
        )

    // No adjust event for secret scout works
    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
        // Every site id other than SECRET_SCOUT, including ids missing from SiteIdType, maps to
        // the same interested-item asset. Both parameter maps are built whatever the asset id is.
        val assetId: Int? =
            when (interested.siteId) {
                SiteIdType.SECRET_SCOUT.id -> null
                else -> R.string.adjust_interested_item
            }
        return Triple(
            assetId,
            mapOf("content_id" to interested.workId),
            mapOf(
                "fb_content_id" to interested.workId,
                "fb_content_type" to "product",
                "_valueToSum" to "0",
                "fb_currency" to "JPY"
            )
        )
    }

    /**
     * content_type uses the same ENGAGE test as the Repro map, so both sinks give one item the
     * same label.
     */
    override fun getFirebaseParams(): Pair<Int, Bundle> =
        Pair(
            R.string.firebase_interested_item,
            bundleOf(
                "content_type" to
                    if (interested.siteId == SiteIdType.ENGAGE.id) {
                        "engage"
                    } else {
                        "エン転職"
                    }
            )
        )
}
