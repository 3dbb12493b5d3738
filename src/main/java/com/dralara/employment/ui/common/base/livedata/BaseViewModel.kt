package com.dralara.employment.ui.common.base.livedata

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dralara.employment.domain.model.eventbus.UpdateFcmTokenEvent
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.await
import com.dralara.employment.extension.postBadgeEvents
import com.dralara.employment.extension.toApiErrorResult
import com.dralara.employment.extension.toApiResponseResult
import com.dralara.employment.extension.toNetworkErrorResult
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.dralara.employment.util.VersionChecker
import com.dralara.employment.util.bindSubscriber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * BaseViewModel
 * UI コントローラー共通の ViewModel
 */
abstract class BaseViewModel(
    private val trackerUseCase: TrackerUseCase
) : ViewModel(), DefaultLifecycleObserver {

    // プログレス系
    val progressEvent: BaseLiveDataEvent<Boolean> = BaseLiveDataEvent<Boolean>()      // プログレス表示のイベント通知
    val loadingEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()       // 再読み込み系のイベント通知
    val splashEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()        // スプラッシュイベント通知
    val toastEvent: BaseLiveDataEvent<String> = BaseLiveDataEvent<String>()         // トーストイベント通知
    val maintenanceEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()   // メンテナンスイベント通知
    val forceVersionUpEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()   // 強制VeUpイベント通知
    val termsEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()         // 利用規約イベント通知
    val redirectEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()      // リダイレクトイベント通知
    val sessionEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()       // セッション破棄イベント通知
    val navigationEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()    // 画面遷移、戻る などイベント通知
    val refreshEvent: BaseLiveDataEvent<Boolean> = BaseLiveDataEvent<Boolean>()       // 画面更新イベント通知
    val dialogEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()        // ダイアログイベント通知
    val deleteEvent: BaseLiveDataEvent<Any?> = BaseLiveDataEvent<Any?>()        // 削除イベント通知
    val cookieEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()        // Cookieエラーイベント通知
    val errorEvent: BaseLiveDataEvent<BaseApiModel> = BaseLiveDataEvent<BaseApiModel>()         // エラーイベント通知

    init {
        // progressEvent and refreshEvent start at false so observers see a defined value before
        // any event is posted.
        progressEvent.value = false
        refreshEvent.value = false
        subscribeUpdateFcmToken()
    }

    private fun subscribeUpdateFcmToken() {
        // From the FCM token update, only MAINTENANCE and FORCE_VERSION_UP are forwarded to the
        // UI. Every other status is dropped by returning from the subscriber.
        Bus.instance.busSubject.ofType(UpdateFcmTokenEvent::class.java)?.let { subject ->
            subject.subscribe { event ->
                val response = event.response
                val liveEvent =  when (response.apiStatus) {
                    ApiStatus.MAINTENANCE -> maintenanceEvent
                    ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent
                    else -> {
                        return@subscribe
                    }
                }
                liveEvent.value = response
            }?.bindSubscriber(this)
        }
    }

    /**
     * OnCleared
     */
    override fun onCleared() {
        // Bus registrations keyed on this view model are released here, before super.onCleared(),
        // so the subscription made in init does not outlive the view model.
        Bus.instance.unregister(this)
        super.onCleared()
    }

    /**
     * delay
     *
     * 遅延させてから画面名を通知する
     */
    fun delay(screenName: String, delayTime: Long = 500) {
        // The toast is posted through viewModelScope, so it is cancelled and never shown if the
        // view model is cleared before delayTime (default 500 ms) has elapsed.
        viewModelScope.launch {
            delay(delayTime)
            toastEvent.value = screenName
        }
    }

    /** ユーザー属性をセットする */
    fun setUserProperty(name: String, value: String) {
        trackerUseCase.setUserAttribute(name, value)
    }

    /**
     * clearCookie
     *
     * Cookieをクリアする
     */
    fun clearCookie(context: Context) {
        // Cookie clearing is launched without waiting, so callers cannot assume the cookies are
        // gone when this returns.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                CookieStore2(context).clearCookies()
            }
        }
    }

    /**
     * apiCall
     *
     *
     *     ----------------- ApiResult -----------------
     *          Success
     *              data:BaseApiModel
     *          Error
     *              data:(exception:Exception)
     *              data:(baseApiModel:BaseApiModel)
     *     ---------------------------------------------
     */
    suspend fun <T> apiCall(
        screenName: String,
        apiCall: suspend () -> Call<T>
    ): ApiResult<T> {
        // call 作成
        val call = try {
            // Building the Call runs on the IO dispatcher, and a failure while building it is
            // reported the same way as a failure while awaiting it.
            withContext(Dispatchers.IO) {
                apiCall()
            }
        } catch (e: Exception) {
            return e.toApiErrorResult(trackerUseCase, screenName)
        }
        // api await
        try {
            val response: Response<T> = call.await()
            return response.toApiResponseResult(trackerUseCase, screenName)
        } catch (e: Exception) {
            return e.toApiErrorResult(trackerUseCase, screenName)
        }
    }

    /**
     * apiCallForSplash
     *
     *
     *     ----------------- ApiResult -----------------
     *          Success
     *              data:BaseApiModel
     *          Error
     *              data:(exception:Exception)
     *              data:(baseApiModel:BaseApiModel)
     *     ---------------------------------------------
     */
    suspend fun <T> apiCallForSplash(
        screenName: String,
        apiCall: suspend () -> Call<T>
    ): ApiResult<T> {
        // call 作成
        val call = try {
            withContext(Dispatchers.IO) {
                apiCall()
            }
        } catch (e: Exception) {
            // The splash variant maps every failure through toNetworkErrorResult rather than
            // toApiErrorResult, so the splash screen treats any exception as a network error.
            return e.toNetworkErrorResult(trackerUseCase, screenName)
        }
        // api await
        try {
            val response: Response<T> = call.await()
            return response.toApiResponseResult(trackerUseCase, screenName)
        } catch (e: Exception) {
            return e.toNetworkErrorResult(trackerUseCase, screenName)
        }
    }

    /**
     * callApiDirect
     *
     * apiCall の判定を通し、Call のレスポンス型のまま ApiResult を返す
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> callApiDirect(call: suspend () -> Call<T>): ApiResult<T> =
        apiCall { call() as Call<Any> } as ApiResult<T>

    /**
     * apiCall
     *
     * レスポンスの内容を判定して ApiResult を返す
     */
    suspend fun apiCall(apiCall: suspend () -> Call<Any>): ApiResult<Any> {
        val call = try {
            withContext(Dispatchers.IO) {
                apiCall()
            }
        } catch (e: Exception) {
            // Exceptions from this overload skip the tracker and screen name and go straight to
            // ApiResult.fromException.
            return ApiResult.fromException(e)
        }
        try {
            val response: Response<Any> = call.await()
            return if (response.isSuccessful) {
                val header = response.headers()!!
                header.postBadgeEvents()
                // バージョンチェック
                header.get("enapp-version-android").also { latestVersion ->
                    Logger.instance.logVerbose("### latestVersion:[$latestVersion] ###")
                    // The version header is checked before the body is read, so a newer version
                    // short-circuits to FORCE_VERSION_UP even when the body would have been a
                    // success or maintenance.
                    if (VersionChecker.instance.isNewerVersion(latestVersion)) {
                        val model = BaseApiModel(
                            apiStatus = ApiStatus.FORCE_VERSION_UP
                        )
                        return ApiResult.Error(model)
                    }
                }
                // A null body or one that is not a BaseApiModel falls to the else branch and
                // becomes UNEXPECTED_ERROR with errorCode "A9999".
                val model = response.body()
                when (model) {
                    is BaseApiModel -> {
                        // Maintenance is checked first, so it outranks every model-specific rule
                        // below.
                        if (model.maintenance != null) {
                            model.apply {
                                // メンテナンス系
                                apiStatus = ApiStatus.MAINTENANCE
                            }
                            return ApiResult.Error(model)
                        }
                        // A TabMenuBadgeModel carrying an errorCode does not succeed here and
                        // drops through to the general error mapping at the end.
                        if (model.errorCode == null && model is TabMenuBadgeModel) {
                            // タブバッジモデル
                            return ApiResult.Success(model)
                        }
                        // Only the exact string "success" counts as a successful sign-in. A
                        // server-supplied errorCode is kept, and "A9999" fills in only when none
                        // was given.
                        if (model is MailSignInModel) {
                            // メール認証モデル
                            return if (model.login == "success") {
                                ApiResult.Success(model)
                            } else {
                                model.apply {
                                    // エラー系
                                    apiStatus = ApiStatus.ERROR
                                    if (errorCode == null) errorCode = "A9999"
                                }
                                ApiResult.Error(model)
                            }
                        }
                        if (model is GoogleSignInModel) {
                            // Googleログインモデル
                            return if (model.response == "success") {
                                ApiResult.Success(model)
                            } else {
                                model.apply {
                                    // エラー系
                                    apiStatus = ApiStatus.ERROR
                                    if (errorCode == null) errorCode = "A9999"
                                }
                                ApiResult.Error(model)
                            }
                        }
                        if (model is FacebookSignInModel) {
                            // Facebookログインモデル
                            return if (model.response == "success") {
                                ApiResult.Success(model)
                            } else {
                                model.apply {
                                    // エラー系
                                    apiStatus = ApiStatus.ERROR
                                    if (errorCode == null) errorCode = "A9999"
                                }
                                ApiResult.Error(model)
                            }
                        }
                        // "9001" is treated as a session timeout only for InterestedListModel. For
                        // other models it reaches the final mapping and becomes ERROR.
                        if (model is InterestedListModel && model.errorCode == "9001") {
                            // 興味ありリストのセッションタイムアウト
                            model.apply {
                                apiStatus = ApiStatus.SHORT_COOKIE_ERROR
                            }
                            return ApiResult.Error(model)
                        }
                        // A non-empty regist other than "success" is a registration failure.
                        // "8000" maps to SHORT_COOKIE_ERROR and keeps its code, and anything else
                        // becomes ERROR.
                        if (!model.regist.isNullOrEmpty() && model.regist != "success") {
                            // 新規会員登録系エラー
                            model.apply {
                                // エラー系
                                apiStatus = when (model.errorCode) {
                                    "8000" -> ApiStatus.SHORT_COOKIE_ERROR
                                    else -> {
                                        if (errorCode == null) errorCode = "A9999"
                                        ApiStatus.ERROR
                                    }
                                }
                            }
                            return ApiResult.Error(model)
                        }
                        // By this point regist is null, empty or "success", so this succeeds when
                        // regist is "success" or response is "success". The registration-failure
                        // check above must stay first, or failed registrations would pass here.
                        if (!model.regist.isNullOrEmpty() || model.response == "success") {
                            // 新規会員登録系成功
                            return ApiResult.Success(model)
                        }
                        // This is the fallback for every remaining body. For example, errorCode
                        // "7001" gives ALREADY_TEMP_SIGNED_IN, and a null errorCode becomes
                        // "A9999" with ERROR.
                        model.apply {
                            // エラー系
                            apiStatus = when (errorCode) {
                                "1003" -> ApiStatus.AREA_VALIDATION
                                "7001" -> ApiStatus.ALREADY_TEMP_SIGNED_IN
                                "7002" -> ApiStatus.ALREADY_MAIN_SIGNED_IN
                                "8000" -> ApiStatus.SHORT_COOKIE_ERROR
                                else -> {
                                    if (errorCode == null) errorCode = "A9999"
                                    ApiStatus.ERROR
                                }
                            }
                        }
                        return ApiResult.Error(model)
                    }
                    else -> {
                        return ApiResult.Error(
                            BaseApiModel(
                                apiStatus = ApiStatus.UNEXPECTED_ERROR,
                                errorCode = "A9999"
                            )
                        )
                    }
                }
            } else {
                // For a non-2xx response the body is not inspected, and the HTTP status becomes
                // the errorCode, e.g. a 404 gives "404".
                ApiResult.Error(
                    BaseApiModel(
                        apiStatus = ApiStatus.HTTP_ERROR,
                        errorCode = response.code().toString()
                    )
                )
            }
        } catch (e: Exception) {
            return ApiResult.fromException(e)
        }
    }
}
