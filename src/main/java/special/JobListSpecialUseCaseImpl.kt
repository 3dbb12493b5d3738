/*
 * Serves the special search from two repositories: saved searches come from HomeRepository, and
 * job offer types are read and written through PreferencesRepository.
 */
package special

import com.dralara.employment.domain.usecase.home.search.special.HomeSearchSpecialUseCase
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.repository.home.HomeRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

class JobListSpecialUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val preferencesRepository: PreferencesRepository,
) : HomeSearchSpecialUseCase {

    /**
     * Returns HomeRepository's saved-search fetch as is.
     */
    override fun getSpecialCall() = homeRepository.fetchSavedSearches()

    override fun getJobOfferTypes() = preferencesRepository.getJobOfferTypeList()

    /**
     * The save goes to the same PreferencesRepository that getJobOfferTypes reads from.
     */
    override fun saveJobOfferTypes(jobOfferType: List<JobOfferType>) =
        preferencesRepository.saveJobOfferTypes(jobOfferType)
}
