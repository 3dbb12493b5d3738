/*
 * Splits the desired-condition search over three repositories: the first list comes from
 * DesiredRepository, later pages from HomeRepository, and job offer types from
 * PreferencesRepository. The class itself holds no state.
 */
package spotlight

import com.dralara.employment.domain.usecase.home.search.desired.HomeSearchDesiredUseCase
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.repository.desired.DesiredRepository
import com.dralara.employment.infra.repository.home.HomeRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

/**
 * The desired-condition tab: its result pages, the save of the searched condition, and the job
 * offer types kept in preferences.
 */
class SpotLightUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val desiredRepository: DesiredRepository,
    private val preferencesRepository: PreferencesRepository,
) : HomeSearchDesiredUseCase {

    /**
     * Both fetches suspend and take the caller's url unchanged; only the first list goes through
     * fetchDesired.
     */
    override suspend fun fetchDesiredList(url: String) = desiredRepository.fetchDesired(url)

    /**
     * The offset is passed on untouched, so HomeRepository alone decides what it counts.
     */
    override suspend fun fetchDesiredPage(offset: Int, url: String) = homeRepository.fetchPage(offset, url)

    override fun getJobOfferTypes() = preferencesRepository.getJobOfferTypeList()

    /**
     * Writes to the same PreferencesRepository that getJobOfferTypes reads.
     */
    override fun saveJobOfferTypes(jobOfferType: List<JobOfferType>) =
        preferencesRepository.saveJobOfferTypes(jobOfferType)
}
