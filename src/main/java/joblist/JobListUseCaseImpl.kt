/*
 * Forwards each use-case call to one repository method, passing the same arguments in the same
 * order and returning that result unchanged, with return types inferred from the repository. No
 * mapping, caching or error handling happens here, and every method suspends.
 */
package joblist

import com.dralara.employment.domain.usecase.joblist.JobListUseCase
import com.dralara.employment.infra.repository.joblist.JobListRepository

/**
 * Implementation of [JobListUseCase] that delegates to [JobListRepository].
 *
 * @property jobListRepository Data source for job lists.
 */
class JobListUseCaseImpl(
    private val jobListRepository: JobListRepository,
): JobListUseCase {

    override suspend fun fetchJobListByWork(
        loginKey: String,
        workId: String,
    ) = jobListRepository.fetchJobListByWorkId(loginKey, workId)

    /**
     * Delegates to the repository's similar-jobs call rather than a detail call, passing jobId
     * unchanged.
     */
    override suspend fun fetchJobListDetail(loginKey: String, jobId: String) =
        jobListRepository.fetchSimilarJobs(loginKey, jobId)

    override suspend fun fetchJobListPaged(
        itemIndex: Int,
        pages: Int,
        loginKey: String,
    ) = jobListRepository.fetchJobList(itemIndex, pages, loginKey)

    override suspend fun fetchJobListFrom(offset: Int, loginKey: String) =
        jobListRepository.fetchJobListPage(offset, loginKey)

    override suspend fun fetchJobListNext(offset: Int, loginKey: String) =
        jobListRepository.fetchNewJobs(offset, loginKey)

    override suspend fun fetchJobListByIds(ids: String, loginKey: String) =
        jobListRepository.fetchJobsByIds(ids, loginKey)

    /**
     * Maps to the repository's fetchJobListNext, while this class's fetchJobListNext maps to
     * fetchNewJobs.
     */
    override suspend fun fetchJobListOffset(offset: Int, loginKey: String) =
        jobListRepository.fetchJobListNext(offset, loginKey)
}
