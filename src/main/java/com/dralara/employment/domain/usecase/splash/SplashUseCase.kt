package com.dralara.employment.domain.usecase.splash

import java.util.Calendar
import retrofit2.Call

/**
 * Abstraction for splash-related domain operations.
 */
interface SplashUseCase {
    fun fetchSplashConfig(): Call<*>
    suspend fun checkVersion(): Any
    fun registerDevice(deviceId: String): Call<*>
    fun fetchDeviceStatus(): Call<*>
    fun setFirstLaunch(isFirst: Boolean)
    fun isMaintenance(): Boolean
    fun isForceUpdate(): Boolean
    fun clearSession()
    fun saveDeviceId(deviceId: String)
    /**
     * The current time is passed in as a Calendar rather than read inside the check.
     */
    suspend fun checkNotice(current: Calendar): Any
    /**
     * This can return null, so callers must handle a missing device ID.
     */
    fun getDeviceId(): String?
    fun markSplashShown()
}
