package com.dralara.employment.domain.usecase.jobdetail

import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.JobRepeatDisplayEntity

interface JobDetailUseCase {
    /**
     * 求人詳細の取得を行う
     */
    suspend fun fetchJobDetail(): Any?

    /**
     * レコメンド求人の取得
     */
    suspend fun fetchRecommendList(limit: Int, workId: String): Any?

    /**
     * URLを指定して情報の取得を行う
     * @param url 取得先URL
     */
    suspend fun fetchByUrl(url: String): Any?

    suspend fun fetchJobDetailById(workId: String): Any?

    fun saveRecommendList(workListRecommendEntities: List<*>)

    /**
     * Takes the already-interested flag as a String together with the work ID.
     */
    fun getInterestedCount(alreadyInterestedFlg: String, workId: String): Int

    /**
     * The DAO accessors are keyed by an Int ID, not by the String workId used in fetches.
     */
    fun getJobOfferResultDao(id: Int): JobOfferResultEntity

    /**
     * Takes the same String flag and work ID as getInterestedCount.
     */
    fun getInterestedStatus(alreadyInterestedFlg: String, workId: String): Int

    fun deleteJobOfferResultDao(id: Int)

    fun getJobChangeInterviewDao(id: Int): List<*>

    suspend fun saveRepeatDisplayDao(jobRepeatDisplayEntity: JobRepeatDisplayEntity): Any?

    fun clearMessagesByOfferId(id: Int)

    suspend fun fetchJobOfferStatus(workId: String): Any?

    fun getScreeningPointDao(id: Int): List<*>

    /**
     * Saves a job detail and all of its related entity lists in one call.
     */
    fun saveJobDetail(
        jobOfferResultEntity: JobOfferResultEntity,
        jobChangeInterviewEntities: List<*>,
        screeningPointEntities: List<*>,
        topMessageEntities: List<*>,
        engageEntities: List<*>,
        mapEntities: List<*>,
    )
}
