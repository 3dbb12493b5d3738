package category

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.joblist.JobListApi
import com.dralara.employment.infra.repository.joblist.JobListRepository

/**
 * The job list searches (normal, new arrival, special, contribution) and the contribution
 * recommendations, each against the url that the list was opened with.
 */
class CategoryRepositoryImpl : JobListRepository {

    private val api: JobListApi
        get() = ApiClientFactory.createApiClient(0, null).create(JobListApi::class.java)

    override suspend fun fetchJobListByWorkId(workId: String, url: String) =
        api.getRecommendUpperTags(workId, url)

    override suspend fun fetchSimilarJobs(workId: String, url: String) =
        api.getRecommendLowerTags(workId, url)

    override suspend fun fetchJobList(offset: Int, limit: Int, url: String) =
        api.searchSpecial(offset, limit, url)

    override suspend fun fetchJobListPage(offset: Int, url: String) = api.searchNormal(offset, url)

    override suspend fun fetchNewJobs(offset: Int, url: String) =
        api.searchContribution(offset, CONTRIBUTION_LIMIT, url)

    override suspend fun fetchJobsByIds(workIds: String, url: String) =
        api.getRecommendWorks(workIds, url)

    override suspend fun fetchJobListNext(offset: Int, url: String) =
        api.searchNewArrival(offset, url)

    companion object {
        // The special list asks for 50 a page; the contribution list pages the same way.
        private const val CONTRIBUTION_LIMIT = 50
    }
}
