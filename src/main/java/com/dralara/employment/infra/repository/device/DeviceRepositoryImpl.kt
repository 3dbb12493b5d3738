/*
 * Implements the device contract by creating a Retrofit service from the shared client factory for
 * each Call-returning method, and by awaiting the Firebase Messaging token task for the FCM
 * lookup. No state is kept between calls. The returned Calls are not yet executed, so the caller
 * must enqueue or execute them.
 */
package com.dralara.employment.infra.repository.device

import com.dralara.employment.infra.api.device.DeviceIdApi
import com.dralara.employment.infra.api.device.DeviceTokenApi
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.util.Logger
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import kotlinx.coroutines.tasks.await
import app.net.ApiClientFactory
import com.dralara.employment.infra.api.model.device.DeviceIdModel
import retrofit2.Call

class DeviceRepositoryImpl : DeviceRepository {
    override fun getDeviceId(): Call<DeviceIdModel> {
        // StatusApi is built with its own client
        val client = if (DeviceIdApi::class == StatusApi::class) {
            ApiClientFactory.createDefaultClient(0, null)
        } else {
            ApiClientFactory.createApiClient(0, null)
        }
        return client
            .create(DeviceIdApi::class.java)
            .generateDeviceId()
    }

    override suspend fun getFcmToken(): String? {
        // await suspends until the Firebase task finishes. Only an IOException is caught and
        // turned into null; any other failure from the task propagates to the caller.
        return try {
            val task = FirebaseMessaging.getInstance().token
            task.await()
        } catch (e: IOException) {
            // The exception is logged before returning null, so the failure is still recorded even
            // though callers only see a missing token.
            Logger.instance.logException(e)
            null
        }
    }

    override fun registerDeviceToken(registrationId: String): Call<BaseApiModel> {
        val client = if (DeviceTokenApi::class == StatusApi::class) {
            ApiClientFactory.createDefaultClient(0, null)
        } else {
            ApiClientFactory.createApiClient(0, null)
        }
        return client
            .create(DeviceTokenApi::class.java)
            .registerRegistrationId(registrationId)
    }
}
