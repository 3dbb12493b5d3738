/*
 * Use case that passes every call straight to a repository. Settings come from the home
 * repository, and job offer types are read and saved through preferences.
 */
package app.home.newarrival

import com.dralara.employment.domain.usecase.home.search.newarrival.HomeSearchNewArrivalUseCase
import com.dralara.employment.infra.repository.home.HomeRepository
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.repository.preferences.PreferencesRepository

class SearchNewArrivalUseCaseImpl(
    private val homeRepository: HomeRepository,
    private val preferencesRepository: PreferencesRepository
) : HomeSearchNewArrivalUseCase {

    override fun getNewArrivalCall() = homeRepository.fetchSettings()

    override fun getJobOfferTypes() = preferencesRepository.getJobOfferTypeList()

    /**
     * Preferences receive a mutable copy of the given list.
     */
    override fun saveJobOfferTypes(jobOfferType: List<JobOfferType>) =
        preferencesRepository.saveJobOfferTypes(jobOfferType.toMutableList())
}
