/*
 * Passes calls straight through to two repositories: the contribution tab Call comes from
 * HomeRepository.fetchBanners, and job offer types are saved and read through
 * PreferencesRepository.
 */
package app.home.search

import com.dralara.employment.domain.usecase.home.search.contribution.HomeSearchContributionUseCase
import com.dralara.employment.infra.repository.home.HomeRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.api.model.home.search.contribution.ContributionTabModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import retrofit2.Call

class HomeSearchContributionImpl(
    private val homeRepository: HomeRepository,
    private val preferencesRepository: PreferencesRepository,
) : HomeSearchContributionUseCase {
    override fun getContributionCall(): Call<ContributionTabModel> {
        // The Call is returned without being run.
        return homeRepository.fetchBanners()
    }

    override fun saveJobOfferTypes(jobOfferType: List<JobOfferType>) {
        // toMutableList creates a new list, so the repository is handed its own mutable copy
        // rather than the caller's list.
        preferencesRepository.saveJobOfferTypes(jobOfferType.toMutableList())
    }

    override fun getJobOfferTypes() = preferencesRepository.getJobOfferTypeList()
}
