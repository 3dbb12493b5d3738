package com.dralara.employment.infra.repository.registerinfo

import retrofit2.Call

interface RegisterInfoRepository {
    /**
     * A Retrofit Call runs only once, via execute or enqueue.
     */
    fun fetchRegisterInfo(deviceId: String): Call<*>
}
