/*
 * Provides the spotlight use case by forwarding getSpotlightCall to
 * HomeRepository.fetchPopularSearches.
 */
package desired

import com.dralara.employment.domain.usecase.home.search.spotlight.HomeSearchSpotlightUseCase
import com.dralara.employment.infra.repository.home.HomeRepository

class DesiredUseCaseImpl(
    private val homeRepository: HomeRepository,
) : HomeSearchSpotlightUseCase {

    override fun getSpotlightCall() = homeRepository.fetchPopularSearches()
}
