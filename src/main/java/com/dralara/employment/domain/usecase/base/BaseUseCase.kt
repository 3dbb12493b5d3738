/*
 * Declares startup data access: the getters return Retrofit Calls that the caller must execute,
 * while the suspend fetch functions return a String or nothing instead.
 */
package com.dralara.employment.domain.usecase.base

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.device.DeviceIdModel
import retrofit2.Call

interface BaseUseCase {
    /**
     * 共通APIのcallの取得
     */
    fun getBaseCall(): Call<DeviceIdModel>

    /**
     * 端末ID付きのAPIのcallの取得
     * @param deviceId 端末ID
     */
    fun getDeviceCall(deviceId: String): Call<BaseApiModel>

    /**
     * 基本データ取得処理（引数なし）
     */
    suspend fun fetchDefault(): String

    /**
     * 基本データ取得処理（デバイスID付き）
     * @param deviceId デバイスID
     */
    suspend fun fetchByDeviceId(deviceId: String)

}
