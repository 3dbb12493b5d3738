package com.dralara.employment.domain.usecase.home

import retrofit2.Call

interface HomeUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getHomeCall(): Call<*>

    /**
     * ホーム画面のデータを取得する
     */
    suspend fun fetchHomeData(): Any?

    /**
     * 登録用のCallの取得を行う
     * @param registrationId 登録ID
     */
    fun createRegistrationCall(registrationId: String): Call<*>

    /**
     * Fetches from the given URL with a query ID. The result is untyped Any?.
     */
    suspend fun fetchByUrlAndQuery(url: String, queryId: String): Any?

    suspend fun fetchHomeInfo(): Any?
}
