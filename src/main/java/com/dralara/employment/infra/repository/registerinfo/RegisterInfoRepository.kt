/*
 * Declares fetching registration info for a device id as a Retrofit Call.
 */
package com.dralara.employment.infra.repository.registerinfo

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

interface RegisterInfoRepository {
    fun fetchRegisterInfo(deviceId: String): Call<BaseApiModel>
}
