/*
 * Decides when a store-review prompt may show, using the A/B review type from
 * ABTestParamsRepository and counters and flags in PreferencesRepository.
 * countStartAppForStoreReview counts launches per day only for logged-in users. Each due check
 * reads the parameters again through invoke and reads the stored values, so it sees whatever the
 * count, reset and mark calls last wrote.
 */
package com.dralara.employment.domain.usecase.ab

import com.dralara.employment.domain.model.ab.ABTestParams
import com.dralara.employment.infra.repository.ab.ABTestParamsRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.status.StatusRepository
import retrofit2.await
import java.util.Calendar
import java.util.Date

/**
 * ABテストのパラメータを取得するユースケース実装
 */
class FetchABTestParamsUseCaseImpl(
    private val repository: ABTestParamsRepository,
    private val preferencesRepository: PreferencesRepository,
    private val statusRepository: StatusRepository,
) : FetchABTestParamsUseCase {
    override fun invoke(): ABTestParams {
        val abTestParams = repository.getAbTestParams()

        return abTestParams
    }

    override suspend fun countStartAppForStoreReview(): Int {
        val isLogin = countableStartUpLoginStatus()

        // Not logged in, or the status fetch failed: returns 0 and leaves the stored count and
        // boundary untouched, so isUseReviewDue still sees the old count.
        if (!isLogin) {
            return PARAMS_COUNT_DEFAULT
        }
        val count = preferencesRepository.storeReviewStartAppCount
        val time = preferencesRepository.storeReviewStartAppTime

        val currentTimeMillis = System.currentTimeMillis()
        // Only a launch strictly after the stored boundary starts a new day. For example, with the
        // boundary at today 00:00:00, a 10:00 launch gives 1 and moves the boundary to tomorrow
        // 00:00:00, and launches at 15:00 and 20:00 give 2 and 3.
        val newCount = if (currentTimeMillis > time) {
            // 翌日0時を次のカウント区切りとして保存し、回数を1からやり直す
            val calendar = Calendar.getInstance().also {
                it.time = Date(currentTimeMillis)
                it.add(Calendar.DATE, CALENDAR_ADD_DAY)
                it.set(Calendar.HOUR_OF_DAY, CALENDAR_ZERO)
                it.set(Calendar.MINUTE, CALENDAR_ZERO)
                it.set(Calendar.SECOND, CALENDAR_ZERO)
            }
            val nextTime = calendar.timeInMillis
            preferencesRepository.storeReviewStartAppTime = nextTime
            PARAMS_COUNT_MIN
        } else {
            count + PARAMS_COUNT_MIN
        }
        preferencesRepository.storeReviewStartAppCount = newCount
        return newCount
    }

    override fun resetStoreReviewParams() {
        preferencesRepository.incrementStoreReviewInterestedCount()
    }

    override fun isInterestedReviewDue(): Boolean {
        val storeReviewInterestedCount = preferencesRepository.getStoreReviewInterestedCount()
        // Requires exactly 3, so a count of 4 or more never qualifies. Once markStoreReviewShown
        // has set its flag, this check stays false.
        return storeReviewInterestedCount == PARAMS_COUNT_3
            && invoke().storeReviewType == ABTestParams.StoreReviewType.INTERESTED
            && !preferencesRepository.isShowStoreReviewByInterestedCount()
    }

    override fun isUseReviewDue(): Boolean {
        val storeReviewStartAppCount = preferencesRepository.storeReviewStartAppCount
        // Checks at least 3 and reads no shown flag, so it stays true until the next day's first
        // counted launch resets the count to 1.
        return storeReviewStartAppCount >= PARAMS_COUNT_3
            && invoke().storeReviewType == ABTestParams.StoreReviewType.USE
    }

    override fun isApplyReviewDue(): Boolean {
        val params = invoke()
        return params.storeReviewType == ABTestParams.StoreReviewType.APPLY
            && !preferencesRepository.isStoreReviewFirstApply()
    }

    override fun markStoreReviewShown() {
        preferencesRepository.setShowStoreReviewByInterestedCount()
    }

    // ログイン中（仮ログインを含む）であれば起動回数のカウント対象とする。取得失敗時は対象外
    private suspend fun countableStartUpLoginStatus(): Boolean = runCatching {
        // runCatching turns any exception from the status request into false, so a network failure
        // only skips counting.
        statusRepository.fetchStatus()
            .await()
    }.fold(
        onSuccess = { loginStatus ->
            runCatching {
                loginStatus.isLogin || loginStatus.isTempLogin
            }.getOrDefault(false)
        },
        onFailure = { false }
    )

    companion object {
        private const val CALENDAR_ADD_DAY = 1
        private const val CALENDAR_ZERO = 0
        private const val PARAMS_COUNT_DEFAULT = 0
        private const val PARAMS_COUNT_MIN = 1
        private const val PARAMS_COUNT_3 = 3
    }
}
