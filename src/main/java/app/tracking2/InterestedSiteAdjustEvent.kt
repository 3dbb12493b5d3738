/*
 * Chooses an Adjust asset by the item's site id and pairs it with the work id parameters. Unlike
 * InterestedAnalyticsEvent, it gives an asset to only two sites.
 */
package app.tracking2

import com.dralara.employment.R
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel
import com.dralara.employment.domain.model.trackingevents.IAdjustTrackEvent
import com.dralara.employment.ui.common.constant.SiteIdType

class InterestedSiteAdjustEvent(private val interested: InterestedRecyclerViewModel) :
    IAdjustTrackEvent {

    override fun getAdjustParams(): Triple<Int?, Map<String, String>, Map<String, String>> {
        // Any site id other than TENSHOKU or ENGAGE, such as SECRET_SCOUT, yields a null asset id,
        // while both parameter maps are still filled.
        val assetId: Int? =
            when (interested.siteId) {
                SiteIdType.TENSHOKU.id -> R.string.adjust_interested_tenshoku
                SiteIdType.ENGAGE.id -> R.string.adjust_interested_engage
                else -> null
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
}
