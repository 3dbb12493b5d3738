/*
 * Declares two kinds of job-detail access: network fetches that return Retrofit Calls, and local
 * reads, writes and deletes of job-offer result entities. saveJobDetail stores one
 * JobOfferResultEntity together with five child lists, while the get and delete calls take an Int
 * id.
 */
package com.dralara.employment.domain.usecase.jobdetail

import app.joboffer.result.EngageEntity
import app.joboffer.result.JobChangeInterviewEntity
import app.joboffer.result.JobOfferResultEntity
import app.joboffer.result.JobRepeatDisplayEntity
import app.joboffer.result.MapEntity
import app.joboffer.result.ScreeningPointEntity
import app.joboffer.result.TopMessageEntity
import app.joboffer.result.WorkListRecommendEntity
import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommendModel
import retrofit2.Call

interface JobDetailUseCase {
    /**
     * 求人詳細の取得を行う
     */
    suspend fun fetchJobDetail(): Call<JobDetailSpotLightResponse>

    /**
     * レコメンド求人の取得
     */
    suspend fun fetchRecommendList(limit: Int, workId: String): Call<WorkListRecommendModel>

    /**
     * URLを指定して情報の取得を行う
     * @param url 取得先URL
     */
    suspend fun fetchByUrl(url: String): Call<JobOfferResultModel>

    /**
     * The result is nullable, so callers must handle a missing entry.
     */
    suspend fun fetchJobDetailById(workId: String): JobRepeatDisplayEntity?

    fun saveRecommendList(workListRecommendEntities: List<WorkListRecommendEntity>)

    /**
     * Takes the already-interested flag as a String, not a Boolean, together with the workId, and
     * returns an Int; getInterestedStatus has the same inputs.
     */
    fun getInterestedCount(alreadyInterestedFlg: String, workId: String): Int

    fun getJobOfferResultDao(id: Int): JobOfferResultEntity

    fun getInterestedStatus(alreadyInterestedFlg: String, workId: String): Int

    fun deleteJobOfferResultDao(id: Int)

    fun getJobChangeInterviewDao(id: Int): List<EngageEntity>

    /**
     * Returns Any?, so callers get no typed result; fetchJobOfferStatus is the same.
     */
    suspend fun saveRepeatDisplayDao(jobRepeatDisplayEntity: JobRepeatDisplayEntity): Any?

    fun clearMessagesByOfferId(id: Int)

    suspend fun fetchJobOfferStatus(workId: String): Any?

    fun getScreeningPointDao(id: Int): List<WorkListRecommendEntity>

    /**
     * All six arguments are required, so pass empty lists for child kinds that have no rows.
     */
    fun saveJobDetail(
        jobOfferResultEntity: JobOfferResultEntity,
        jobChangeInterviewEntities: List<JobChangeInterviewEntity>,
        screeningPointEntities: List<ScreeningPointEntity>,
        topMessageEntities: List<TopMessageEntity>,
        engageEntities: List<EngageEntity>,
        mapEntities: List<MapEntity>,
    )
}
