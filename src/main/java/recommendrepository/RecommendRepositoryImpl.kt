/*
 * Implements MasterRepository by turning each suspend member into one MasterApi master endpoint.
 * Results are passed back without caching or transformation. Most members call an endpoint whose
 * name differs from their own, for example fetchPositions calls getBirthdayMaster, so the endpoint
 * in each body is the one that counts.
 */
package recommendrepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.master.MasterApi
import com.dralara.employment.infra.repository.master.MasterRepository

/**
 * The master data, one endpoint of MasterApi each.
 */
class RecommendRepositoryImpl : MasterRepository {

    /**
     * A getter, not a stored value: each access builds a new client and proxy with 0 and null, so
     * every fetch creates its own service.
     */
    private val api: MasterApi
        get() = ApiClientFactory.createApiClient(0, null).create(MasterApi::class.java)

    override suspend fun fetchOccupations() = api.getOccupationMaster()
    override suspend fun fetchLicenses() = api.getEducationalStatusMaster()
    override suspend fun fetchSkills() = api.getSchoolMaster()
    override suspend fun fetchCareers() = api.getExperienceYearsMaster()
    override suspend fun fetchPrefectures() = api.getPrefectureMaster()
    override suspend fun fetchIndustries() = api.getIndustryMaster()
    override suspend fun fetchJobOfferTypes() = api.getTopicsMaster()
    override suspend fun fetchEmploymentTypes() = api.getEmploymentStatusMaster()
    override suspend fun fetchSalaries() = api.getSalaryMaster()
    override suspend fun fetchPositions() = api.getBirthdayMaster()
    override suspend fun fetchAreas() = api.getAreaMaster()
}
