package com.dralara.employment.service

import com.dralara.employment.domain.model.eventbus.UpdateFcmTokenEvent
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.domain.usecase.fcm.FcmUseCase
import com.dralara.employment.domain.usecase.notification.NotificationUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.await
import com.dralara.employment.extension.toApiErrorResult
import com.dralara.employment.extension.toApiResponseResult
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call

class CwEtnFirebaseMessagingPresenter constructor(
    private val fcmUseCase: FcmUseCase,
    private val notificationUseCase: NotificationUseCase,
    private val trackerUseCase: TrackerUseCase
) : CwEtnFirebaseMessagingContract.Presenter {

    /**
     * 通知を表示する.
     *
     * @param model 通知モデル
     */
    fun handleNotification(model: NotificationModel) {
        notificationUseCase.showNotification(model)
    }

    /**
     * Tokenの更新処理を行う.リトライ付き.
     *
     * @param token Token
     */
    fun updateFcmToken(token: String) {
        CoroutineScope(Dispatchers.c()).launch {
            var retryCount = 0
            // At most two attempts. The loop stops early on a "success" reply or on a maintenance
            // or forced-update status.
            val maxRetries = 2

            while (retryCount < maxRetries) {
                try {
                    // A Success whose regist is not "success" is not a break, so it counts as a
                    // failed attempt and is retried.
                    when (val result = apiCall("/app/api/device_token/regist_registration_id") {
                        @Suppress("BlockingMethodInNonBlockingContext")
                        fcmUseCase.registerToken(token)
                    }) {
                        is ApiResult.Success -> {
                            /**
                             * 登録時の応答値が"success"であれば成功
                             */
                            if (result.value.regist == "success") {
                                /**
                                 * 成功時は終了
                                 */
                                break
                            }
                        }

                        is ApiResult.Error -> {
                            // Error statuses other than MAINTENANCE and FORCE_VERSION_UP fall
                            // through to another attempt.
                            when (result.response.apiStatus) {
                                /**
                                 * 以下の場合、リトライ不要(メンテナンスorバージョンアップ対象)
                                 */
                                ApiStatus.MAINTENANCE, ApiStatus.FORCE_VERSION_UP -> {
                                    // Only these two statuses are posted to the bus, so listeners
                                    // can react to maintenance or a forced update.
                                    Bus.post(
                                        UpdateFcmTokenEvent(result.response)
                                    )
                                    /**
                                     * 失敗時も終了
                                     */
                                    break
                                }
                                else -> {}
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Anything apiCall does not convert (it catches only Exception) is logged here
                    // and still uses up an attempt.
                    Logger.logException(e)
                }
                // Reached by every attempt that did not break, including thrown ones.
                retryCount++
            }
        }
    }

    /**
     * APIリクエストを行う.
     *
     * @param uri Endpoint
     * @param function Response
     * @return APIレスポンス
     */
    private suspend fun <T : Any> apiCall(uri: String, function: suspend () -> Call<T>): ApiResult<T> {
        return try {
            /**
             * リクエスト送信
             */
            val response = withContext(Dispatchers.b()) { function() }
            /**
             * リクエスト待機
             */
            val result = response.await()

            /**
             * 結果に変換
             */
            result.toApiResponseResult(trackerUseCase, uri)
        } catch (e: Exception) {
            // Failures from building or awaiting the call become an ApiResult.Error tagged with
            // uri, instead of propagating.
            e.toApiErrorResult(trackerUseCase, uri)
        }
    }
}
