package normal

import com.dralara.employment.domain.usecase.home.search.home.HomeSearchHomeUseCase
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.repository.home.HomeRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

/**
 * The home tab: one Call per section from the home repository; the secret scout close time and
 * the job offer types are kept in preferences.
 */
class JobListNormalUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val preferencesRepository: PreferencesRepository,
) : HomeSearchHomeUseCase {

    override fun getSecretScoutCall() = homeRepository.fetchNotices()
    override fun getSpotlightCall() = homeRepository.fetchCategories()
    override fun getRankingCall() = homeRepository.fetchRanking()
    override fun getFeaturedCall() = homeRepository.fetchFeatured()
    override fun getSpecialCall() = homeRepository.fetchNews()
    override fun getPagedCall(offset: Int, limit: Int) = homeRepository.fetchJobs(offset, limit)
    override fun getRecommendCall() = homeRepository.fetchRecommendations()

    /**
     * True once a day has passed since the time saved by saveTime (or while none is saved).
     */
    override fun isTimeElapsed(currentTimeInMillis: Long): Boolean =
        currentTimeInMillis - preferencesRepository.secretScoutBannerCloseTime >= (1000 * 60 * 60 * 24)

    override fun saveTime(time: Long) {
        preferencesRepository.secretScoutBannerCloseTime = time
    }

    override fun getJobOfferTypes() = preferencesRepository.getJobOfferTypeList()

    override fun saveJobOfferTypes(jobOfferType: List<JobOfferType>) =
        preferencesRepository.saveJobOfferTypes(jobOfferType)
}
