package com.dralara.employment.infra.api.jobdetail

import com.dralara.employment.infra.api.model.jobdetail.JobDetailSpotLightResponse
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.WorkListRecommendModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** 求人詳細API */
interface JobDetailApi {

    /**
     * 求人詳細情報の取得.
     *
     * @param url 求人詳細URL
     * @return 求人詳細情報モデル.
     */
    @GET("/app/api/v2/work/desc")
    fun getJobDescription(
        @Query("url") url: String,
    ): Call<JobOfferResultModel>

    /**
     * レコメンド求人リストの取得.
     *
     * @param workId 求人ID
     * @param limit 取得件数
     * @return レコメンド求人リスト
     */
    @GET("/app/api/v2/work/worklist_recommend")
    fun getWorkListRecommend(
        @Query("limit") limit: Int,
        @Query("work_id") workId: String,
    ): Call<WorkListRecommendModel>

    /**
     * 求人詳細-スポットライトを取得
     *
     * @return スポットライトリスト.
     */
    @GET("/app/api/v2/home/spotlight_list")
    fun getJobDetailSpotLight(): Call<JobDetailSpotLightResponse>

}
