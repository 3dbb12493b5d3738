/*
 * Returns the badge endpoint's unread-count request as a Retrofit Call. It picks an API client,
 * creates the BadgeApi service from it and hands back the Call without running it.
 */
package app.badge

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.badge.BadgeApi
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.infra.repository.badge.BadgeRepository
import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import retrofit2.Call

class BadgeRepositoryImpl : BadgeRepository {
    /**
     * The Call is returned unexecuted, so the caller chooses whether to execute it synchronously
     * or enqueue it, and each Call can run only once.
     */
    override fun getBadges(): Call<TabMenuBadgeModel> {
        // StatusApi is built by its own client; every other API uses the default one
        val client = if (BadgeApi::class == StatusApi::class) {
            ApiClientFactory.createDefaultClient(0, null)
        } else {
            ApiClientFactory.createApiClient(0, null)
        }
        return client.create(BadgeApi::class.java)
            .fetchUnreadCount()
    }
}
