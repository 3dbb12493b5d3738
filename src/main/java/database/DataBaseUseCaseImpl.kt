/*
 * Holds no state of its own. Each member either passes one fetch to JobDetailRepository or gets
 * one DAO from EtnDataBase and makes a single call on it. The exception is saveJobDetail, which
 * writes six tables one after another. The suspend members are the repository fetches plus the
 * repeat-display DAO calls; the others run on the caller's thread.
 */
package database

import app.joboffer.result.EngageEntity
import app.joboffer.result.JobChangeInterviewEntity
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.JobRepeatDisplayEntity
import app.joboffer.result.MapEntity
import app.joboffer.result.ScreeningPointEntity
import app.joboffer.result.TopMessageEntity
import app.joboffer.result.WorkListRecommendEntity
import com.dralara.employment.domain.usecase.jobdetail.JobDetailUseCase
import com.dralara.employment.infra.db.EtnDataBase
import com.dralara.employment.infra.repository.jobdetail.JobDetailRepository

/**
 * The job detail use case: API calls go through the repository, the cached detail through the DAOs.
 */
class DataBaseUseCaseImpl(
    private val dataBase: EtnDataBase,
    private val jobDetailRepository: JobDetailRepository
) : JobDetailUseCase {

    /**
     * Fetches the spotlight detail with no arguments; nothing in this class stores the result.
     */
    override suspend fun fetchJobDetail() = jobDetailRepository.fetchJobDetail()

    /**
     * limit and workId go unchanged to the repository's recommend list fetch.
     */
    override suspend fun fetchRecommendList(limit: Int, workId: String) =
        jobDetailRepository.fetchJobDetailList(limit, workId)

    /**
     * The full url is handed over, so the caller builds it.
     */
    override suspend fun fetchByUrl(url: String) = jobDetailRepository.fetchJobDetailByUrl(url)

    /**
     * Returns null when no repeat-display row with this workId has been saved.
     */
    override suspend fun fetchJobDetailById(workId: String): JobRepeatDisplayEntity? =
        dataBase.getJobRepeatDisplayDao().findById(workId)

    /**
     * Writes the whole list in one DAO call.
     */
    override fun saveRecommendList(workListRecommendEntities: List<WorkListRecommendEntity>) =
        dataBase.getWorkListRecommendDao().insertAll(workListRecommendEntities)

    /**
     * Counts recommend rows for workId whose interested flag equals the string given.
     */
    override fun getInterestedCount(alreadyInterestedFlg: String, workId: String) =
        dataBase.getWorkListRecommendDao().countAlreadyInterested(alreadyInterestedFlg, workId)

    override fun getJobOfferResultDao(id: Int) = dataBase.getJobOfferResultDao().findById(id)

    /**
     * Same kind of count as getInterestedCount, but over the job offer result rows that
     * saveJobDetail writes.
     */
    override fun getInterestedStatus(alreadyInterestedFlg: String, workId: String) =
        dataBase.getJobOfferResultDao().countAlreadyInterested(alreadyInterestedFlg, workId)

    override fun deleteJobOfferResultDao(id: Int) = dataBase.getJobOfferResultDao().deleteById(id)

    override fun getJobChangeInterviewDao(id: Int) = dataBase.getEngageDao().findEngages(id)

    /**
     * Stores the row that fetchJobDetailById later looks up by workId.
     */
    override suspend fun saveRepeatDisplayDao(jobRepeatDisplayEntity: JobRepeatDisplayEntity) =
        dataBase.getJobRepeatDisplayDao().insert(jobRepeatDisplayEntity)

    override fun clearMessagesByOfferId(id: Int) = dataBase.getWorkListRecommendDao().deleteById(id)

    override suspend fun fetchJobOfferStatus(workId: String) =
        dataBase.getJobRepeatDisplayDao().deleteById(workId)

    override fun getScreeningPointDao(id: Int) = dataBase.getWorkListRecommendDao().findRecommends(id)

    override fun saveJobDetail(
        jobOfferResultEntity: JobOfferResultEntity,
        jobChangeInterviewEntities: List<JobChangeInterviewEntity>,
        screeningPointEntities: List<ScreeningPointEntity>,
        topMessageEntities: List<TopMessageEntity>,
        engageEntities: List<EngageEntity>,
        mapEntities: List<MapEntity>,
    ) {
        // The offer goes first: the other tables refer to its id.
        dataBase.getJobOfferResultDao().insert(jobOfferResultEntity)
        // Each child list goes through its own DAO's insertAll after the offer row exists.
        dataBase.getJobChangeInterviewDao().insertAll(jobChangeInterviewEntities)
        dataBase.getScreeningPointDao().insertAll(screeningPointEntities)
        dataBase.getTopMessageDao().insertAll(topMessageEntities)
        dataBase.getEngageDao().insertAll(engageEntities)
        dataBase.getMapDao().insertAll(mapEntities)
    }
}
