/*
 * Backs the main screen: it maps the walk-through status API result to user status events, loads
 * seven master lists in parallel into one DesiredMasters value, registers the push token with a
 * bounded retry, and passes tracking calls to TrackerUseCase. Master loading is a small state
 * machine in masterLoadState: getMasterInfo moves SHOULD_LOAD or LOAD_ERROR to LOADING, then to
 * LOADED or back to SHOULD_LOAD. On a retry, handleMasterError can also leave it at LOAD_ERROR.
 * The seven fetch methods run as sibling async jobs and share desiredMasters, which they replace
 * only under masterMutex. retryMasterInfo is the entry point after a first load, because only a
 * retry reports errors to the view.
 */
package com.dralara.employment.ui

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import com.dralara.employment.domain.model.home.DesiredMasters
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.home.HomeTabUseCase
import com.dralara.employment.domain.usecase.home.HomeUseCase
import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * MainViewModel
 *
 * すべてのマスターAPIの結果を並列で集め、awaitAll で判定する。
 */
class MainViewModel(
    internal val homeUseCase: HomeUseCase,
    private val homeTabUseCase: HomeTabUseCase,
    private val masterUseCase: MasterUseCase,
    private val walkThroughUseCase: WalkThroughUseCase,
    private val trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * A getter with no backing field, so each read asks HomeTabUseCase again and reflects the
     * current tab key.
     */
    val homeTabTitle: String get() = homeTabUseCase.getCurrentTabKey()
    /** 取得済みの希望条件マスター */
    var desiredMasters: DesiredMasters = DesiredMasters()
        /**
         * Only the fetch methods replace this, each by copying the current value with one field
         * changed.
         */
        private set
    var screenIndex: Int = 0
    var isStartupDone:Boolean = false
    var isWalkThroughRequired: Boolean = false
    var isSubscriptionActive: Boolean = false
    var isResumed: Boolean = false
    private var currentTag: String = ""
    private var shouldRefresh: Boolean = false
    private var hasNextPage: Boolean = false

    /** サインイン完了後、次の画面イベント送信を一度見送る */
    fun setSignInCompleted(completed: Boolean) {
        // Writes the argument into isWalkThroughRequired, not into a field named after sign-in.
        isWalkThroughRequired = completed
    }

    /** ホームの再読み込み要求 */
    fun shouldRefresh(): Boolean = shouldRefresh
    fun setMasterSet(hasNext: Boolean) {
        hasNextPage = hasNext
    }

    fun setShouldRefresh(refresh: Boolean) {
        shouldRefresh = refresh
    }
    /**
     * Receives a MainViewState.Status from checkWalkThroughStatus for the flag pairs that method
     * recognises.
     */
    val userStatusEvent = BaseLiveDataEvent<MainViewState>()

    /** マスター系API並列取得の同期用Mutex（各fetchXXXから共通使用） */
    private val masterMutex = Mutex()

    /** walkThroughStatusAPI チェック */
    fun checkWalkThroughStatus() {
        // Runs in viewModelScope, so the call is abandoned if the view model is cleared before the
        // response arrives.
        viewModelScope.launch {

            val walkThroughStatus = callApiDirect { homeUseCase.getHomeCall() }
            if (walkThroughStatus is ApiResult.Success) {
                val walkThroughStatusInfo: WalkThroughStatusModel = walkThroughStatus.value

                // Only three flag pairs emit an event: wish "0" and prof "0" give NOT_SIGNIN, "0"
                // and "1" give the missing-wish state, and "1" and "0" give the missing-profile
                // state. A pair such as "1" and "1", or any other string, emits nothing.
                if (walkThroughStatusInfo.wishFlg == "0" &&
                    walkThroughStatusInfo.profFlg == "0") {
                    userStatusEvent.setValue(MainViewState.Status(UserStatusType.NOT_SIGNIN))
                }

                if (walkThroughStatusInfo.wishFlg == "0" &&
                    walkThroughStatusInfo.profFlg == "1") {
                    userStatusEvent.setValue(MainViewState.Status(UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH))
                }

                if (walkThroughStatusInfo.wishFlg == "1" &&
                    walkThroughStatusInfo.profFlg == "0") {
                    userStatusEvent.setValue(MainViewState.Status(UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH))
                }
            } else if (walkThroughStatus is ApiResult.Error) {

            }
        }
    }

    /** トラッキング送信 */
    fun sendTrackEvent(event: ITrackEvent) {
        // Delegates directly; unlike getMasterInfo, no coroutine or state is involved.
        trackerUseCase.track(event)
    }

    /** Bundle付きトラッキング送信 */
    fun sendTrackEventWithBundle(eventType: Int, bundle: Bundle) {
        // The Bundle goes unchanged to the tracker together with the integer event type.
        trackerUseCase.trackWithBundle(eventType, bundle)
    }

    // ------------------------------------------------------------
    // MasterInfo（getMasterInfo / retryMasterInfo）
    // ------------------------------------------------------------

    /** マスター取得状態とエラーレスポンス */
    data class MasterState(
        val loadState: LoadState,
        val apiModel: BaseApiModel?
    ){
        /**
         * apiModel is printed as errorResponse because handleMasterError is the only place in this
         * class that passes a non-null model.
         */
        override fun toString(): String = "Master(state=$loadState, errorResponse=$apiModel)"

        companion object{
            /**
             * The starting state. Because it is SHOULD_LOAD, the first getMasterInfo call passes
             * its guard and starts loading.
             */
            val empty = MasterState(LoadState.SHOULD_LOAD, null)
        }
    }
    /**
     * Seeded at construction, so observers and the guard in getMasterInfo see SHOULD_LOAD before
     * any load has run.
     */
    val masterLoadState = BaseLiveDataEvent<MasterState>().also { it.setValue(MasterState.empty) }

    /** 希望条件（マスター）の取得結果 */
    fun desiredConditionResult(): LiveData<MasterState> = masterLoadState
    /**
     * Goes through retryMasterInfo, so a caller here gets the progress indicator and error events
     * of a retry, not the silent first-run path.
     */
    fun fetchDesiredCondition() = retryMasterInfo()
    fun getDesiredCondition(): DesiredMasters = desiredMasters
    fun isLoading(): LiveData<Boolean> = progressEvent

    /** マスター系API取得状態 */
    enum class LoadState {
        /**
         * Idle and ready to load; getMasterInfo accepts this state and LOAD_ERROR.
         */
        SHOULD_LOAD,
        LOADED,
        /**
         * Set before the parallel fetches start, so a second getMasterInfo call during a load
         * returns at the guard.
         */
        LOADING,
        LOAD_ERROR
    }

    /**
     * マスター情報の取得
     *
     * 既にLOADED/LOADINGの場合は何もしない。
     * エラー時 isRetry=false なら保留、isRetry=true ならエラーイベント発行。
     */
    fun getMasterInfo(isRetry: Boolean = false): Job = viewModelScope.launch {
        // 既にLOADED/LOADINGなら何もしない
        if ((masterLoadState.value?.loadState != LoadState.SHOULD_LOAD)
            && masterLoadState.value?.loadState != LoadState.LOAD_ERROR) return@launch

        // リトライ時はプログレス表示
        if (isRetry) progressEvent.setValue(true)

        // This must come before the async jobs. Otherwise a concurrent call could also pass the
        // guard and start a second set of requests.
        masterLoadState.setValue(MasterState(LoadState.LOADING, null))

        // マスター系APIを並列で取得
        val futures = listOf(
            async { fetchAreaMaster(isRetry) },
            async { fetchEducationalStatusMaster(isRetry) },
            async { fetchEmploymentStatusMaster(isRetry) },
            async { fetchIndustryMaster(isRetry) },
            async { fetchOccupationMaster(isRetry) },
            async { fetchSalaryMaster(isRetry) },
            async { fetchTopicsMaster(isRetry) }
        )

        // Each fetch turns an API error into false rather than throwing, so this waits for all
        // seven jobs. For example, six true and one false make allOk false.
        val results = futures.awaitAll()
        val allOk = results.all { it }
        if (allOk) {
            // 全部成功
            progressEvent.setValue(false)
            // LOADED is published with postValue, while LOADING and LOAD_ERROR use setValue.
            masterLoadState.postValue(MasterState(LoadState.LOADED, null))
        } else {
            // On a retry where every failure was MAINTENANCE or FORCE_VERSION_UP,
            // handleMasterError never touched masterLoadState. It is still LOADING here and so
            // goes back to SHOULD_LOAD, while any other error status leaves LOAD_ERROR with its
            // response.
            progressEvent.setValue(false)
            // A failed first run sends no error event. It puts the state back to SHOULD_LOAD, so
            // the next getMasterInfo or retryMasterInfo starts over. On retry, the state stays as
            // handleMasterError left it, unless it is still LOADING.
            if (!isRetry || masterLoadState.value?.loadState == LoadState.LOADING) {
                // 保留・次回再取得対象に
                masterLoadState.postValue(MasterState(LoadState.SHOULD_LOAD, null))
            } // リトライ時のエラーイベントは各fetchXXX内で発行
        }
    }


    /**
     * マスター情報取得リトライ
     *
     * 状態に応じて再取得・何もしない・ブロックUI要求を制御。
     */
    fun retryMasterInfo() {
        // LOADING falls into the empty else branch, so a retry during a load does nothing and the
        // running load reports its own result.
        when (masterLoadState.value?.loadState) {
            // Re-sets LOADED so that observers of the event receive a result again without another
            // request.
            LoadState.LOADED -> masterLoadState.setValue(MasterState(LoadState.LOADED, null))
            LoadState.SHOULD_LOAD, LoadState.LOAD_ERROR -> {
                // Shown here and again inside getMasterInfo when isRetry is true; both are cleared
                // by getMasterInfo or handleMasterError.
                progressEvent.setValue(true)
                getMasterInfo(isRetry = true)
            }
            null -> {
                // LoadState 未設定の場合は何もしない
            }
            else -> {
            }
        }
    }

    /**
     * A public var, so callers may write it directly or through updateMoveScreenType.
     */
    var moveScreenType: MoveScreenType? = null
    fun currentMoveScreenType(): MoveScreenType? = moveScreenType
    fun updateMoveScreenType(type: MoveScreenType?) { moveScreenType = type }

    // ------------------------------------------------------------
    // MasterInfoの各マスター取得（並列で実行）
    // ------------------------------------------------------------

    /**
     * エリアマスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchAreaMaster(isRetry:Boolean): Boolean {
        // When desiredMasters already has areaMasterComplete set, no request is made. A retry
        // therefore refetches only the masters still missing, and a fully loaded set returns true
        // seven times at once.
        if (desiredMasters.areaMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchJobCategories() }) {
            is ApiResult.Success -> {
                // Sibling jobs each copy desiredMasters. Holding the lock while reading and
                // replacing it keeps one job's copy from dropping a field that another job has
                // just written.
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        areaModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                // On the first run the error is only counted as false, and the view hears nothing.
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * 学歴マスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchEducationalStatusMaster(isRetry:Boolean): Boolean {
        // Same pattern as fetchAreaMaster, skipped when educationalStatusComplete is set and
        // writing only educationalStatusModel.
        if (desiredMasters.educationalStatusComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchLicenses() }) {
            is ApiResult.Success -> {
                // Same lock as every other fetch, so this copy cannot overwrite a field set by a
                // concurrent success.
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        educationalStatusModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * 雇用形態マスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchEmploymentStatusMaster(isRetry:Boolean): Boolean {
        // Same pattern, guarded by employmentStatusMasterComplete and writing
        // employmentStatusModel.
        if (desiredMasters.employmentStatusMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchIndustries() }) {
            is ApiResult.Success -> {
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        employmentStatusModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * 業種マスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchIndustryMaster(isRetry:Boolean): Boolean {
        // Same pattern, guarded by industryMasterComplete and writing industryModel.
        if (desiredMasters.industryMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchSalaryRanges() }) {
            is ApiResult.Success -> {
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        industryModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * 職種マスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchOccupationMaster(isRetry:Boolean): Boolean {
        // Same pattern, guarded by occupationMasterComplete and writing occupationModel.
        if (desiredMasters.occupationMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchEducationLevels() }) {
            is ApiResult.Success -> {
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        occupationModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * 給与マスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchSalaryMaster(isRetry:Boolean): Boolean {
        // Same pattern, guarded by salaryMasterComplete and writing salaryModel.
        if (desiredMasters.salaryMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchWorkStyles() }) {
            is ApiResult.Success -> {
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        salaryModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /**
     * トピックスマスター取得
     *
     * @param isRetry リトライ時はエラー時にビュー操作
     */
    internal suspend fun fetchTopicsMaster(isRetry:Boolean): Boolean {
        // Same pattern, guarded by topicsMasterComplete and writing topicsModel.
        if (desiredMasters.topicsMasterComplete) return true
        when (val result = callApiDirect { masterUseCase.fetchExperienceYears() }) {
            is ApiResult.Success -> {
                masterMutex.withLock {
                    desiredMasters = desiredMasters.copy(
                        topicsModel = result.value.master
                    )
                }
                return true
            }

            is ApiResult.Error -> {
                if (isRetry) handleMasterError(result)
                return false
            }
        }
    }

    /** 各fetchXXXで共通のエラーハンドリング */
    private fun handleMasterError(result: ApiResult.Error<*>) {
        // Runs once for each failing fetch in a retry, so when several fail with ordinary errors,
        // the last one to finish sets the LOAD_ERROR response that observers keep.
        progressEvent.setValue(false)
        when (result.response.apiStatus) {
            // Maintenance and forced version-up go to their own events and leave masterLoadState
            // at LOADING, which getMasterInfo then resets to SHOULD_LOAD.
            ApiStatus.MAINTENANCE -> maintenanceEvent.setValue(result.response)
            ApiStatus.FORCE_VERSION_UP -> forceVersionUpEvent.setValue(result.response)
            else -> masterLoadState.setValue(MasterState(LoadState.LOAD_ERROR, result.response))
        }
    }

    fun getIsWalkThrough(): Boolean {
        // Read straight from WalkThroughUseCase on each call and not cached in this view model.
        return walkThroughUseCase.isWalkThroughShown()
    }

    fun setIsWalkThroughFlag(isWalked: Boolean) {
        // The flag is handed to saveRegisterFromWebView without any other handling.
        walkThroughUseCase.saveRegisterFromWebView(isWalked)
    }

    fun setIsWalkThroughSkipped(isSkipped: Boolean) {
        // The flag is handed to setToOtherScreenFromSignIn without any other handling.
        walkThroughUseCase.setToOtherScreenFromSignIn(isSkipped)
    }

    /** プッシュ通知トークン送信リクエスト */
    fun registerToken() {
        // Allows at most two failed attempts. A null from fetchHomeData, a regist value other than
        // "success", or an error with an ordinary status each add one. For example, a failure and
        // then "success" ends after two calls, and two failures end the loop with no event.
        viewModelScope.launch {
            var reTry = 0
            while (reTry < 2) {
                // プッシュトークンの取得
                val prefs = withContext(Dispatchers.IO) { homeUseCase.fetchHomeData() }
                if (prefs != null) {
                    val result = callApiDirect { homeUseCase.createRegistrationCall(prefs) }
                    if (result is ApiResult.Success) {
                        if (result.value.regist == "success") {
                            return@launch
                        }
                        reTry++
                    } else if (result is ApiResult.Error) {
                        // Maintenance and forced version-up stop the loop at once after sending
                        // their event, so they use none of the remaining attempts.
                        when (result.response.apiStatus) {
                            ApiStatus.MAINTENANCE -> {
                                maintenanceEvent.setValue(result.response)
                                return@launch
                            }

                            ApiStatus.FORCE_VERSION_UP -> {
                                forceVersionUpEvent.setValue(result.response)
                                return@launch
                            }

                            else -> {
                                reTry++
                            }
                        }
                    }
                } else {
                    reTry++
                }
            }
        }
    }

    /** ユーザー属性をセットする */
    fun trackAttribute(attrName: String, attrValue: String) {
        // Passes the name and value straight to TrackerUseCase.
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }

    /** イベント送信 */
    fun trackEvent(eventType: Int, params: Map<String, Any>? = null) {
        // params defaults to null and is forwarded unchanged with the event type.
        trackerUseCase.trackEvent(eventType, params)
    }



}
