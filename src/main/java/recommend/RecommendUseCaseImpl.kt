/*
 * Implements MasterUseCase with suspend one-line forwards to MasterRepository. Ten of the eleven
 * members call a repository method with a different name, for example fetchJobCategories calls
 * fetchAreas. The pairs written here are what callers receive, so any rename needs both sides
 * checked. Only fetchLicenses forwards to the method of the same name.
 */
package recommend

import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.infra.repository.master.MasterRepository

class RecommendUseCaseImpl(
    private val masterRepository: MasterRepository,
) : MasterUseCase {

    override suspend fun fetchJobCategories() = masterRepository.fetchAreas()
    override suspend fun fetchIndustries() = masterRepository.fetchEmploymentTypes()
    override suspend fun fetchOccupations() = masterRepository.fetchPositions()
    override suspend fun fetchPrefectures() = masterRepository.fetchSkills()
    override suspend fun fetchSalaryRanges() = masterRepository.fetchIndustries()
    override suspend fun fetchEmploymentTypes() = masterRepository.fetchCareers()
    override suspend fun fetchEducationLevels() = masterRepository.fetchOccupations()
    override suspend fun fetchExperienceYears() = masterRepository.fetchJobOfferTypes()
    override suspend fun fetchLanguageSkills() = masterRepository.fetchPrefectures()
    override suspend fun fetchLicenses() = masterRepository.fetchLicenses()
    override suspend fun fetchWorkStyles() = masterRepository.fetchSalaries()
}
