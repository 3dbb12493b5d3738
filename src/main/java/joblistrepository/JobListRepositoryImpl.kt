/*
 * Implements HomeRepository with no state and no caching. Each member builds an API service and
 * calls exactly one endpoint on it. The first six overrides share HomeApi, the next five each use
 * a different interface, and fetchPage uses HomeDesiredApi. fetchPage is the only suspend member;
 * the others return the endpoint's result as is, leaving the request to the caller.
 */
package joblistrepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.home.search.contribution.ContributionApi
import com.dralara.employment.infra.api.home.search.desired.HomeDesiredApi
import com.dralara.employment.infra.api.home.search.home.HomeApi
import com.dralara.employment.infra.api.home.search.newarrival.NewArrivalApi
import com.dralara.employment.infra.api.home.search.secretscout.SecretScoutApi
import com.dralara.employment.infra.api.home.search.special.SpecialApi
import com.dralara.employment.infra.api.home.search.spotlight.SpotlightApi
import com.dralara.employment.infra.repository.home.HomeRepository

/**
 * The home sections (HomeApi), the category tabs and the secret scout banner, and the pages of the
 * desired-condition search.
 */
class JobListRepositoryImpl : HomeRepository {

    /**
     * Creates a new client and service proxy on every call, always with 0 and null as arguments.
     */
    private fun <T> api(service: Class<T>): T = ApiClientFactory.createApiClient(0, null).create(service)

    override fun fetchCategories() = api(HomeApi::class.java).getSpotLightList()
    override fun fetchFeatured() = api(HomeApi::class.java).getNewArrivalList()
    override fun fetchRanking() = api(HomeApi::class.java).getContributionList()
    override fun fetchNews() = api(HomeApi::class.java).getSpecialList()
    override fun fetchRecommendations() = api(HomeApi::class.java).getWorkRecommendList()
    /**
     * offset and limit go to the endpoint unchanged, so the caller tracks paging.
     */
    override fun fetchJobs(offset: Int, limit: Int) = api(HomeApi::class.java).getWorkAiList(offset, limit)
    override fun fetchBanners() = api(ContributionApi::class.java).getContributionTab()
    override fun fetchPopularSearches() = api(SpotlightApi::class.java).getSpotLightTab()
    override fun fetchSavedSearches() = api(SpecialApi::class.java).getSpecialTab()
    override fun fetchNotices() = api(SecretScoutApi::class.java).getSecretScout()
    override fun fetchSettings() = api(NewArrivalApi::class.java).getNewArrivalTab()

    /**
     * The caller supplies the search url; offset selects the page.
     */
    override suspend fun fetchPage(offset: Int, url: String) =
        api(HomeDesiredApi::class.java).searchDesiredList(offset, url)
}
