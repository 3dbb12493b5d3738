/*
 * Each member returns an unexecuted Retrofit Call for one InterestedApi endpoint. The caller
 * executes or enqueues it and reads the result.
 */
package salaryrepository

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.interested.InterestedApi
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import com.dralara.employment.infra.repository.interested.InterestedRepository
import retrofit2.Call

/**
 * The interested (folder) list: fetch a page, add a job, remove a job.
 */
class SalaryRepositoryImpl : InterestedRepository {

    /**
     * Each access builds a new client and proxy with 0 and null.
     */
    private val api: InterestedApi
        get() = ApiClientFactory.createApiClient(0, null).create(InterestedApi::class.java)

    /**
     * offset pages through the list; sort is passed to the endpoint as given.
     */
    override fun fetchInterestedJobs(offset: Int, sort: String): Call<InterestedListModel> =
        api.getFolderList(offset, sort)

    /** Removes the job from the folder. */
    override fun fetchInterestedState(workId: String): Call<BaseApiModel> =
        api.removeFromFolder(workId)

    /**
     * Both workId and the caller-supplied folderAddApiUrl go unchanged to the add endpoint.
     */
    override fun addToFolder(workId: String, folderAddApiUrl: String): Call<BaseApiModel> =
        api.addToFolder(workId, folderAddApiUrl)
}
