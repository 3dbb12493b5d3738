/*
 * Static builders for tracking payloads. One gives a content-view Triple of an event ID and two
 * maps that both carry the content ID, and the other gives a site-type Pair whose Bundle
 * content_type depends on the site ID.
 */
package app.tracking2;

import com.dralara.employment.ui.common.constant.SiteIdType;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.TuplesKt;

public abstract class TrackingPayloads {
    public static final Triple createContentViewEvent(Integer eventId, String contentId) {
        return buildContentViewEvent(eventId, contentId);
    }

    public static final Pair createSiteTypeEvent(int eventId, int siteId) {
        return buildSiteTypeEvent(eventId, siteId);
    }

    private static final Triple buildContentViewEvent(Integer eventId, String contentId) {
        // The second map adds a fixed content type, a value to sum of zero and JPY currency, and
        // the contentId goes into both maps unchanged.
        return new Triple<>(eventId, kotlin.collections.MapsKt.mapOf(TuplesKt.to("content_id", contentId)),
                kotlin.collections.MapsKt.mapOf(TuplesKt.to("fb_content_id", contentId), TuplesKt.to("fb_content_type", "product"),
                TuplesKt.to("_valueToSum", "0"), TuplesKt.to("fb_currency", "JPY")));
    }

    private static final Pair buildSiteTypeEvent(int eventId, int siteId) {
        // Only a site ID equal to ENGAGE's ID yields examplesite, and any other ID gets the fixed
        // fallback text.
        return new Pair<>(eventId,
                androidx.core.os.BundleKt.bundleOf(TuplesKt.to("content_type",
                siteId == SiteIdType.ENGAGE.getId() ? "examplesite" : "\u30b5\u30f3\u30d7\u30eb\u30b5\u30a4\u30c8")));
    }
}
