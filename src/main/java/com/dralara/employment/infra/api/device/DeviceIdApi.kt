/*
 * Declares a Retrofit endpoint that asks the server for a new device ID through a POST with no
 * parameters.
 */
package com.dralara.employment.infra.api.device

import com.dralara.employment.infra.api.model.device.DeviceIdModel
import retrofit2.Call
import retrofit2.http.POST

/**
 * デバイスID生成用API
 */
interface DeviceIdApi {

    /**
     * No body or query is sent; the returned Call does nothing until it is executed or enqueued.
     */
    @POST("/app/api/device_id/generate_device_id")
    fun generateDeviceId(): Call<DeviceIdModel>
}
