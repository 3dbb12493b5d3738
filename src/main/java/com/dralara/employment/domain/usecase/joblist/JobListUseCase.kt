package com.dralara.employment.domain.usecase.joblist

import com.dralara.employment.infra.api.model.joblist.ContributionRecommendTagsResultModel
import com.dralara.employment.infra.api.model.joblist.ContributionRecommendWorksResultModel
import com.dralara.employment.infra.api.model.joblist.SearchContributionResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNewArrivalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchSpecialResultModel
import retrofit2.Call

/**
 * Every fetch takes the endpoint URL and returns the Call of its search. Only fetchJobListPaged takes a
 * limit as well as an offset. fetchJobListByIds takes all IDs as one String.
 */
interface JobListUseCase {
    /**
     * 求人IDを指定した求人一覧の取得
     * @param workId 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListByWork(
        workId: String,
        url: String
    ): Call<ContributionRecommendTagsResultModel>

    /**
     * 求人一覧詳細取得用
     * @param workId 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListDetail(
        workId: String,
        url: String
    ): Call<ContributionRecommendTagsResultModel>

    /**
     * 取得開始位置と件数を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param limit 取得件数
     * @param url 取得先URL
     */
    suspend fun fetchJobListPaged(
        offset: Int,
        limit: Int,
        url: String
    ): Call<SearchSpecialResultModel>

    /**
     * 取得開始位置を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListFrom(
        offset: Int,
        url: String
    ): Call<SearchNormalResultModel>

    /**
     * 続きの求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListNext(
        offset: Int,
        url: String
    ): Call<SearchContributionResultModel>

    /**
     * 複数の求人IDを指定した求人一覧の取得
     * @param workIds 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListByIds(
        workIds: String,
        url: String
    ): Call<ContributionRecommendWorksResultModel>

    /**
     * 取得開始位置を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListOffset(
        offset: Int,
        url: String
    ): Call<SearchNewArrivalResultModel>
}
