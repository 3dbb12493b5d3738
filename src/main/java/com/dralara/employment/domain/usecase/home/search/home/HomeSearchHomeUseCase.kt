package com.dralara.employment.domain.usecase.home.search.home

import retrofit2.Call

/**
 * Each Call getter serves one home section. isTimeElapsed compares against the time saved by
 * saveTime.
 */
interface HomeSearchHomeUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getPopularCall(): Call<*>
    fun getSpotlightCall(): Call<*>
    fun getRankingCall(): Call<*>
    fun getFeaturedCall(): Call<*>
    fun getSpecialCall(): Call<*>
    /**
     * Paging uses both offset and limit.
     */
    fun getPagedCall(offset: Int, limit: Int): Call<*>
    fun getRecentCall(): Call<*>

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
    fun getJobOfferTypes(): List<*>
    fun saveJobOfferTypes(jobOfferType: List<*>)
}
