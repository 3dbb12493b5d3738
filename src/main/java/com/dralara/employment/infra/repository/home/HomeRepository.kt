/*
 * Groups the home screen requests, each typed by the model its response is parsed into. Only
 * fetchPage suspends, so it alone must be called from a coroutine.
 */
package com.dralara.employment.infra.repository.home

import com.dralara.employment.infra.api.model.home.search.contribution.ContributionTabModel
import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel
import com.dralara.employment.infra.api.model.home.search.home.HomeContributionModel
import com.dralara.employment.infra.api.model.home.search.home.HomeNewArrivalModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpecialModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpotLightModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkAiModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkRecommendModel
import com.dralara.employment.infra.api.model.home.search.home.SecretScoutModel
import com.dralara.employment.infra.api.model.home.search.newarrival.NewArrivalTabModel
import com.dralara.employment.infra.api.model.home.search.special.SpecialTabModel
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightTabModel

/**
 * Each fetch returns a retrofit2 Call of its home section that has not been started. The caller
 * runs it with execute or enqueue.
 */
interface HomeRepository {
    /**
     * The return type, not the name, fixes the parsed model: this one yields HomeSpotLightModel,
     * and the next four likewise pair with other home section models.
     */
    fun fetchCategories(): retrofit2.Call<HomeSpotLightModel>
    fun fetchFeatured(): retrofit2.Call<HomeNewArrivalModel>
    fun fetchRanking(): retrofit2.Call<HomeContributionModel>
    fun fetchNews(): retrofit2.Call<HomeSpecialModel>
    fun fetchRecommendations(): retrofit2.Call<HomeWorkRecommendModel>
    /**
     * The only home request that takes paging arguments; this contract sets no bounds on offset or
     * limit.
     */
    fun fetchJobs(offset: Int, limit: Int): retrofit2.Call<HomeWorkAiModel>
    /**
     * Despite the name, the response parses into ContributionTabModel; the following three also
     * return tab or scout models.
     */
    fun fetchBanners(): retrofit2.Call<ContributionTabModel>
    fun fetchPopularSearches(): retrofit2.Call<SpotLightTabModel>
    fun fetchSavedSearches(): retrofit2.Call<SpecialTabModel>
    fun fetchNotices(): retrofit2.Call<SecretScoutModel>
    fun fetchSettings(): retrofit2.Call<NewArrivalTabModel>
    /**
     * Needs a caller-built url and a coroutine before any Call exists.
     */
    suspend fun fetchPage(offset: Int, url: String): retrofit2.Call<DesiredConditionTabModel>
}
