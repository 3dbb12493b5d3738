/*
 * Declares the home tab's data access: one Retrofit Call getter per section, a saved time that
 * isTimeElapsed checks against the current time, and a get and save pair for the JobOfferType
 * list.
 */
package com.dralara.employment.domain.usecase.home.search.home

import com.dralara.employment.infra.api.model.home.search.home.HomeContributionModel
import com.dralara.employment.infra.api.model.home.search.home.HomeNewArrivalModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpecialModel
import com.dralara.employment.infra.api.model.home.search.home.HomeSpotLightModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkAiModel
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkRecommendModel
import com.dralara.employment.infra.api.model.home.search.home.SecretScoutModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import retrofit2.Call

interface HomeSearchHomeUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getSecretScoutCall(): Call<SecretScoutModel>
    /**
     * A Retrofit Call can be executed only once, so refreshing a section needs another getter call
     * or a clone() of the old Call.
     */
    fun getSpotlightCall(): Call<HomeSpotLightModel>
    fun getRankingCall(): Call<HomeContributionModel>
    fun getFeaturedCall(): Call<HomeNewArrivalModel>
    fun getSpecialCall(): Call<HomeSpecialModel>
    /**
     * The only getter here that pages, taking both a start offset and a count.
     */
    fun getPagedCall(offset: Int, limit: Int): Call<HomeWorkAiModel>
    fun getRecommendCall(): Call<HomeWorkRecommendModel>

    /**
     * 前回のホーム案内時間からの経過時間判定を行う
     * @param currentTimeInMillis 現在時刻
     * @return 経過時間判定結果
     */
    fun isTimeElapsed(currentTimeInMillis: Long): Boolean

    /**
     * ホーム案内時間を保存する
     * @param time 保存する時間
     */
    fun saveTime(time: Long)
    fun getJobOfferTypes(): List<JobOfferType>
    fun saveJobOfferTypes(jobOfferType: List<JobOfferType>)
}
