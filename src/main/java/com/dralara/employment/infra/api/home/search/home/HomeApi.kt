package com.dralara.employment.infra.api.home.search.home

import com.dralara.employment.infra.api.model.home.search.home.HomeContributionModel
import com.dralara.employment.infra.api.model.home.search.home.HomeNewArrivalModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpecialModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpotLightModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkAiModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkRecommendModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** ホーム画面情報取得用API */
interface HomeApi {

    /**
     * スポットライトリスト取得API.
     *
     * @return スポットライトリスト.
     */
    @GET("/app/api/v2/home/spotlight_list")
    fun getSpotLightList(): Call<HomeSpotLightModel>

    /**
     * 新着求人リスト取得API.
     *
     * @return 新着求人リスト.
     */
    @GET("/app/api/v2/home/new_list")
    fun getNewArrivalList(): Call<HomeNewArrivalModel>

    /**
     * レコメンド求人リスト取得API.
     *
     * @return レコメンド求人リスト.
     */
    @GET("/app/api/v2/home/worklist_recommend")
    fun getWorkRecommendList(): Call<HomeWorkRecommendModel>

    /**
     * AI求人リスト取得API.
     *
     * @return AI求人リスト.
     */
    @GET("/app/api/v2/home/worklist_ai")
    fun getWorkAiList(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<HomeWorkAiModel>

    /**
     * 特集リスト取得API.
     *
     * @return 特集リスト.
     */
    @GET("/app/api/v2/home/special_list")
    fun getSpecialList(): Call<HomeSpecialModel>

    /**
     * 寄稿リスト取得API.
     *
     * @return 寄稿リスト.
     */
    @GET("/app/api/v2/home/contribution_list")
    fun getContributionList(): Call<HomeContributionModel>
}
