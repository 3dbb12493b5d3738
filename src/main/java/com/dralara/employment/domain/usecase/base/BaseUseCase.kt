package com.dralara.employment.domain.usecase.base

import retrofit2.Call

/**
 * Calls are returned as Call<*>, so callers must know the response type.
 */
interface BaseUseCase {
    /**
     * 共通APIのcallの取得
     */
    fun getBaseCall(): Call<*>

    /**
     * 端末ID付きのAPIのcallの取得
     * @param deviceId 端末ID
     */
    fun getDeviceCall(deviceId: String): Call<*>

    /**
     * 基本データ取得処理（引数なし）
     */
    suspend fun fetchDefault(): Any?

    /**
     * 基本データ取得処理（デバイスID付き）
     * @param deviceId デバイスID
     */
    suspend fun fetchByDeviceId(deviceId: String): Any?

}
