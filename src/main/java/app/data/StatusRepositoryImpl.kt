/*
 * Builds Retrofit calls for the walkthrough and login status endpoints. Each fetch creates a fresh
 * client through ApiClientFactory with arguments 0 and null, builds the API interface from it, and
 * returns the Call without running it.
 */
package app.data

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.infra.api.walkthrough.WalkthroughApi
import com.dralara.employment.infra.repository.status.StatusRepository
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

class StatusRepositoryImpl: StatusRepository {

    // The status API uses its own client; every other API uses the default one.
    override fun fetchWalkthrough(): Call<WalkThroughStatusModel> =
        (if (WalkthroughApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
        else ApiClientFactory.createApiClient(0, null))
            .create(WalkthroughApi::class.java)
            .getRegistStatus()

    /**
     * Both sides of this comparison name StatusApi, so it is always true and createDefaultClient
     * is used. In fetchWalkthrough the classes differ, so createApiClient is used.
     */
    override fun fetchStatus(): Call<LoginStatusModel> =
        (if (StatusApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
        else ApiClientFactory.createApiClient(0, null))
            .create(StatusApi::class.java)
            .getLoginStatus()
}
