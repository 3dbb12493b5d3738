package databaserepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.jobdetail.JobDetailApi
import com.dralara.employment.infra.repository.jobdetail.JobDetailRepository

/**
 * The job detail (by its url), its recommended jobs and the spotlight list shown under it.
 */
class DataBaseRepositoryImpl : JobDetailRepository {

    private val api: JobDetailApi
        get() = ApiClientFactory.createApiClient(0, null).create(JobDetailApi::class.java)

    override suspend fun fetchJobDetail() = api.getJobDetailSpotLight()

    override suspend fun fetchJobDetailList(limit: Int, workId: String) =
        api.getWorkListRecommend(limit, workId)

    override suspend fun fetchJobDetailByUrl(url: String) = api.getJobDescription(url)
}
