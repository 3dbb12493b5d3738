package com.dralara.employment.infra.repository.preferences

import com.dralara.employment.infra.api.model.update.JobOfferType

/**
 * SharePreference 関連の操作用 Interface
 */
interface PreferencesRepository {
    /**
     * SharePreference から ウォークスルー 職種の情報を取得する
     * @return List<String>
     */
    fun getWalkThroughPositions(): List<String>

    /**
     * SharePreference から ウォークスルー 勤務地の情報を取得する
     * @return List<String>
     */
    fun getWalkThroughAreas(): List<String>

    /**
     * SharePreference から ウォークスルー 年収を取得する
     * @return String
     */
    fun getWalkThroughSalary(): String

    /**
     * SharePreference から ウォークスルー 雇用形態の情報を取得する
     * @return List<String>
     */
    fun getWalkThroughEmploymentTypes(): List<String>

    /**
     * ウォークスルーの内容を保存する
     * @param area         List<String> entry 勤務地
     * @param position     List<String> entry 職種
     * @param salary String entry 年収
     * @param employmentTypeList List<String> entry 雇用形態
     */
    fun saveWalkThrough(
        area: List<String>,
        position: List<String>,
        salary: String,
        employmentTypeList: List<String>
    )

    /**
     * Walk Through の内容の全削除
     */
    fun clearWalkThrough()

    /**
     * デバイスID の SP 保存
     * @param keyName キー名
     * @param deviceId デバイスID
     */
    fun saveDeviceId(spName: String?, keyName: String?, deviceId: String)

    /**
     * デバイスID を SP から取得する
     * @return deviceId
     */
    fun getDeviceId(spName: String?, keyName: String?): String

    /**
     * 初回起動チェック
     * @return true: 初回, false: 2回目以降
     */
    var isFirstAppStart: Boolean

    /**
     * ユーザーID をSP から取得
     * @return ID
     */
    var userId: String?

    var storeReviewStartAppCount: Int

    /**
     * 選択したタブ名の取得
     * @return tabName.
     */
    val selectedTabName: String

    /**
     * ログイン画面から別画面へ遷移したかどうかを判定する
     */
    var isToOtherScreenFromSignIn: Boolean

    var storeReviewStartAppTime: Long
    /**
     * Reads 0 until incrementStoreReviewInterestedCount has raised it.
     */
    fun getStoreReviewInterestedCount(): Int
    /**
     * One-way flag. This interface can set it to true but offers no way to reset it.
     */
    fun setShowStoreReviewByInterestedCount()
    fun setStoreReviewFirstApply()
    fun isStoreReviewFirstApply(): Boolean
    fun incrementStoreReviewInterestedCount()
    fun isShowStoreReviewByInterestedCount(): Boolean

    var isMemberRegisterFromWebView: Boolean

    /**
     * Saving replaces any stored list. Reading returns an empty list when nothing has been saved.
     */
    fun saveJobOfferTypes(jobOfferTypes: List<JobOfferType>)
    fun getJobOfferTypeList(): List<JobOfferType>

    fun clearJobOfferTypes()

    /**
     * Writes the value behind selectedTabName, which is read-only on this interface.
     */
    fun setSelectedTabName(name: String)
    /**
     * Both close times read 0 until they have been written.
     */
    var secretScoutBannerCloseTime: Long
    var agentPermissionDialogCloseTime: Long

    /**
     * One-way flag. It reads false until set, and this interface offers no way to clear it.
     */
    fun setReproIdStored()
    fun isReproIdStored(): Boolean
}
