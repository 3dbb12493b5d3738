/*
 * Posts the device id to the registration endpoint and returns the Retrofit Call without running
 * it; the caller must execute or enqueue it.
 */
package registerinfo

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.registinfo.RegistInfoApi
import com.dralara.employment.infra.repository.registerinfo.RegisterInfoRepository
import retrofit2.Call

class RegisterInfoRepositoryImpl : RegisterInfoRepository {

    /**
     * A new client and service are built for each call.
     */
    override fun fetchRegisterInfo(deviceId: String): Call<BaseApiModel> =
        ApiClientFactory.createApiClient(0, null).create(RegistInfoApi::class.java)
            .postRegistInfo(deviceId)
}
