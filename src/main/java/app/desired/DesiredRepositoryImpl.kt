/*
 * Builds a DesiredApi service for every call and returns the Retrofit Call it produces without
 * running it, so the caller decides when to execute or enqueue it. Each method uses
 * createDefaultClient only when DesiredApi and StatusApi are the same class, and otherwise uses
 * createApiClient, in both cases with 0 and null.
 */
package app.desired

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.desired.DesiredApi
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.infra.repository.desired.DesiredRepository
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel
import com.dralara.employment.infra.api.model.desired.DesiredWorkCountModel
import retrofit2.Call

class DesiredRepositoryImpl : DesiredRepository {

    /**
     * When the query contains "/?", only the text between the first and second "/?" is appended to
     * the fixed save address. For example, "list/?area=3" becomes the save address followed by
     * "?area=3". A query without "/?" is passed to saveWishCondition unchanged.
     */
    override suspend fun fetchDesired(query: String): Call<BaseApiModel> {
        (if (DesiredApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
        else ApiClientFactory.createApiClient(0, null)).create(DesiredApi::class.java).apply {
            var url = query
            var inputString: String?
            val parts = query.split("/?")
            // Rebuild the save URL from the query part when one is present
            if (parts.size > 1) {
                val index = 1
                inputString = parts.getOrNull(index)
                url = "https://jobs.example/wish/save/action/?$inputString"
            }
            return saveWishCondition(url)
        }
    }

    override suspend fun fetchDesiredByQueryId(queryId: String, value: String): Call<DesiredWorkCountModel> {
        // This uses the same client choice as fetchDesired, and queryId and value go to
        // fetchRealtimeWorkCount as given.
        return (if (DesiredApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
        else ApiClientFactory.createApiClient(0, null)).create(DesiredApi::class.java).run {
            fetchRealtimeWorkCount(queryId, value)
        }
    }

    override suspend fun fetchDesiredList(): Call<DesiredCategoryCountModel> {
        return (if (DesiredApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
        else ApiClientFactory.createApiClient(0, null)).create(DesiredApi::class.java).run {
            fetchCategoryCount()
        }
    }
}
