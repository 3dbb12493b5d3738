package salary

import com.dralara.employment.domain.usecase.interested.InterestedUseCase
import com.dralara.employment.infra.repository.interested.InterestedRepository

/**
 * The interested (folder) list. createInterestedCall adds the job when isInterested is true and
 * removes it when false.
 */
class SalaryUseCaseImpl(
    private val interestedRepository: InterestedRepository,
) : InterestedUseCase {

    override fun getInterestedListCall(offset: Int, sort: String) =
        interestedRepository.fetchInterestedJobs(offset, sort)

    override fun createInterestedCall(isInterested: Boolean, workId: String, folderAddApiUrl: String) =
        if (isInterested) interestedRepository.addToFolder(workId, folderAddApiUrl)
        else interestedRepository.fetchInterestedState(workId)
}
