/*
 * Declares splash-time operations: Call-returning config, device registration and device status
 * requests, suspend version and notice checks, and setters and flags for launch, maintenance,
 * force update, session and device ID.
 */
package com.dralara.employment.domain.usecase.splash

import java.util.Calendar
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.device.DeviceIdModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

/**
 * Abstraction for splash-related domain operations.
 */
interface SplashUseCase {
    fun fetchSplashConfig(): Call<WalkThroughStatusModel>
    suspend fun checkVersion(): String?
    fun registerDevice(deviceId: String): Call<BaseApiModel>
    fun fetchDeviceStatus(): Call<DeviceIdModel>
    fun setFirstLaunch(isFirst: Boolean)
    fun isMaintenance(): Boolean
    fun isForceUpdate(): Boolean
    fun clearSession()
    fun saveDeviceId(deviceId: String)
    /**
     * Takes the current time from the caller, so notice checks run against whatever moment is
     * passed in.
     */
    suspend fun checkNotice(current: Calendar)
    /**
     * Empty while no device ID is stored.
     */
    fun getDeviceId(): String
    fun markSplashShown()
}
