package com.dralara.employment.infra.api.joblist

import com.dralara.employment.infra.api.model.joblist.ContributionRecommendTagsResultModel
import com.dralara.employment.infra.api.model.joblist.ContributionRecommendWorksResultModel
import com.dralara.employment.infra.api.model.joblist.SearchContributionResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNewArrivalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchSpecialResultModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** 求人検索結果API. */
interface JobListApi {

    /**
     * おすすめ求人検索結果の取得.
     *
     * @param offset オフセット
     * @param limit 取得件数
     * @param url 検索条件を指定したURL
     *
     * @return おすすめ求人検索結果
     */
    @GET("/app/api/v2/contribution/search_list")
    fun searchContribution(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("url") url: String,
    ): Call<SearchContributionResultModel>

    /**
     * 特集求人検索結果の取得.
     *
     * @param offset オフセット
     * @param limit 取得件数
     * @param url 検索条件を指定したURL
     *
     * @return 特集求人検索結果
     */
    @GET("/app/api/v2/special/search_list")
    fun searchSpecial(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("url") url: String,
    ): Call<SearchSpecialResultModel>

    /**
     * 新着求人検索結果の取得.
     *
     * @param offset オフセット
     * @param url 検索条件を指定したURL
     *
     * @return 新着求人検索結果
     */
    @GET("/app/api/v2/search/search_list")
    fun searchNewArrival(
        @Query("offset") offset: Int,
        @Query("url") url: String,
    ): Call<SearchNewArrivalResultModel>

    /**
     * 通常求人検索結果の取得.
     *
     * @param offset オフセット
     * @param url 検索条件を指定したURL
     *
     * @return 通常求人検索結果
     */
    @GET("/app/api/v2/search/search_list")
    fun searchNormal(
        @Query("offset") offset: Int,
        @Query("url") url: String,
    ): Call<SearchNormalResultModel>

    /**
     * 寄稿おすすめ検索にて上位タグの取得.
     *
     * @param workId 求人ID
     * @param url 検索URL
     *
     * @return おすすめタグ情報
     */
    @GET("/app/api/v2/contribution/recommend_upper_tag_list")
    fun getRecommendUpperTags(
        @Query("work_id") workId: String,
        @Query("url")
        url: String,
    ): Call<ContributionRecommendTagsResultModel>

    /**
     * 寄稿おすすめ検索にておすすめ求人の取得.
     *
     * @param workIds 求人IDリスト
     * @param url 検索URL
     *
     * @return おすすめ求人情報
     */
    @GET("/app/api/v2/contribution/recommend_work_list")
    fun getRecommendWorks(
        @Query("work_id_list") workIds: String,
        @Query("url")
        url: String,
    ): Call<ContributionRecommendWorksResultModel>

    /**
     * 寄稿おすすめ検索にて下位タグの取得.
     *
     * @param workId 求人ID
     * @param url 検索URL
     *
     * @return おすすめタグ情報
     */
    @GET("/app/api/v2/contribution/recommend_lower_tag_list")
    fun getRecommendLowerTags(
        @Query("work_id") workId: String,
        @Query("url")
        url: String,
    ): Call<ContributionRecommendTagsResultModel>
}
