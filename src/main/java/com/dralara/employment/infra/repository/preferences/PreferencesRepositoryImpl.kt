/*
 * Keeps walkthrough choices, device ids, store review counters, close times and flags in Android
 * SharedPreferences. Most scalar values share the default file, named after the package plus
 * _preferences. Each walkthrough part, the job offer types, the device ids and the Repro flag get
 * files of their own, so each can be wiped with clear(). Lists are written as Gson JSON strings
 * and read back through the TypeToken subclasses; a missing entry reads as the sentinel "-1",
 * which maps to an empty list. Every write uses apply(), so the in-memory value changes at once
 * and the disk write happens later.
 */
package com.dralara.employment.infra.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.util.DateUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Type
import java.util.Date
import javax.inject.Inject

/**
 * SharePreference に関してアクセスをするクラス
 */
class PreferencesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : PreferencesRepository {

    /**
     * SharePreference の default の情報を取得
     * @return SP default
     */
    private val defaultPrefs: SharedPreferences
        get() = getPrefs(context.packageName + "_preferences")

    /**
     * Reads 0 when never written; the setter overwrites rather than adds, so counting up is left
     * to the caller.
     */
    override var storeReviewStartAppCount: Int
        get() = defaultPrefs.getInt(STORE_REVIEW_START_APP_COUNT_KEY_NAME, 0)
        set(count) {
            defaultPrefs.edit()
                .putInt(STORE_REVIEW_START_APP_COUNT_KEY_NAME, count).apply()
        }

    /**
     * Returns 0 until incrementStoreReviewInterestedCount has written the key.
     */
    override fun getStoreReviewInterestedCount(): Int {
        return defaultPrefs.getInt(STORE_REVIEW_INTERESTED_COUNT_KEY_NAME, 0)
    }

    /**
     * One-way flag: nothing in this class writes false back, so once set,
     * isShowStoreReviewByInterestedCount keeps returning true.
     */
    override fun setShowStoreReviewByInterestedCount() {
        defaultPrefs.edit()
            .putBoolean(IS_SHOW_STORE_REVIEW_BY_INTERESTED_COUNT_KEY_NAME, true).apply()
    }

    /**
     * Also one-way; isStoreReviewFirstApply reads false until this has run.
     */
    override fun setStoreReviewFirstApply() {
        defaultPrefs.edit().putBoolean(STORE_REVIEW_FIRST_APPLY_KEY_NAME, true).apply()
    }

    override fun isStoreReviewFirstApply(): Boolean {
        return defaultPrefs.getBoolean(STORE_REVIEW_FIRST_APPLY_KEY_NAME, false)
    }

    /**
     * Reads the current count (0 if absent) and stores it plus one, e.g. 2 becomes 3; because
     * apply() updates memory first, the next getStoreReviewInterestedCount already sees 3.
     */
    override fun incrementStoreReviewInterestedCount() {
        val count = getStoreReviewInterestedCount()
        defaultPrefs.edit()
            .putInt(STORE_REVIEW_INTERESTED_COUNT_KEY_NAME, count + 1).apply()
    }

    override fun isShowStoreReviewByInterestedCount(): Boolean {
        return defaultPrefs.getBoolean(IS_SHOW_STORE_REVIEW_BY_INTERESTED_COUNT_KEY_NAME, false)
    }

    /**
     * Reads 0 when never stored; the Long is kept exactly as the caller passes it, with no unit
     * conversion here.
     */
    override var storeReviewStartAppTime: Long
        get() = defaultPrefs.getLong(STORE_REVIEW_START_APP_TIME_KEY_NAME, 0)
        set(time) {
            defaultPrefs.edit()
                .putLong(STORE_REVIEW_START_APP_TIME_KEY_NAME, time).apply()
        }

    /**
     * Written to its own file rather than the default one, so clearing the default file leaves
     * this flag in place.
     */
    override fun setReproIdStored() {
        getPrefs(SP_REPRO_ID_STORED_NAME).edit()
            .putBoolean(REPRO_ID_STORED_KEY_NAME, true)
            .apply()
    }

    override fun isReproIdStored(): Boolean {
        return getPrefs(SP_REPRO_ID_STORED_NAME).getBoolean(REPRO_ID_STORED_KEY_NAME, false)
    }

    /**
     * SharePreference の 情報を取得
     * @param spName Share Preference Name
     * @return SP
     */
    private fun getPrefs(spName: String): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; Android caches the SharedPreferences instance
        // per name, so calling this on every access does not reopen the file.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE)
    }

    /**
     * Reads false when the key is absent, so a first launch only reads true after some caller has
     * stored true.
     */
    override var isFirstAppStart: Boolean
        get() = defaultPrefs.getBoolean(FIRST_APP_START_KEY_NAME, false)
        set(isFirst) {
            defaultPrefs.edit()
                .putBoolean(FIRST_APP_START_KEY_NAME, isFirst).apply()
        }

    /**
     * Null when never stored; passing null to putString removes the key, so setting null makes the
     * next get return null again.
     */
    override var userId: String?
        get() = defaultPrefs.getString(USER_ID_KEY_NAME, null)
        set(userId) {
            defaultPrefs.edit()
                .putString(USER_ID_KEY_NAME, userId).apply()
        }

    /**
     * The fallback "search" covers both a missing key and a null return, so this getter never
     * yields null.
     */
    override val selectedTabName: String
        get() = defaultPrefs.getString(SELECTED_TAB_NAME_KEY_NAME, "search") ?: "search"

    override var isToOtherScreenFromSignIn: Boolean
        get() = defaultPrefs.getBoolean(IS_TO_OTHER_SCREEN_FROM_SIGN_IN_KEY_NAME, false)
        set(isToOtherScreenFromSignIn) {
            defaultPrefs.edit()
                .putBoolean(
                    IS_TO_OTHER_SCREEN_FROM_SIGN_IN_KEY_NAME,
                    isToOtherScreenFromSignIn
                ).apply()
        }

    /**
     * Reads false until set; kept in the default file alongside the other flags.
     */
    override var isMemberRegisterFromWebView: Boolean
        get() = defaultPrefs.getBoolean(IS_MEMBER_REGISTER_FROM_WEBVIEW_KEY_NAME, false)
        set(isMemberRegisterFromWebView) {
            defaultPrefs.edit()
                .putBoolean(
                    IS_MEMBER_REGISTER_FROM_WEBVIEW_KEY_NAME,
                    isMemberRegisterFromWebView
                ).apply()
        }

    /**
     * Empties the whole job offer type file first, then writes the list as one JSON string with
     * dates in the pattern yyyy/MM/dd HH:mm:ss. Both edits go through apply() in this order, so
     * the new value ends up in the file.
     */
    override fun saveJobOfferTypes(jobOfferTypes: List<JobOfferType>) {
        clearJobOfferTypes()
        val gson = GsonBuilder().setDateFormat("yyyy/MM/dd HH:mm:ss")
            .create()
        context.getSharedPreferences(JOB_OFFER_TYPE_SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(JOB_OFFER_TYPE_KEY_NAME, gson.toJson(jobOfferTypes))
            .apply()
    }

    /**
     * A missing key gives the sentinel "-1", which becomes an empty list; any other string is
     * parsed by a Gson whose Date adapter hands each date string to DateUtils.parseDate.
     */
    override fun getJobOfferTypeList(): List<JobOfferType> {
        var json = context
            .getSharedPreferences(JOB_OFFER_TYPE_SP_NAME, Context.MODE_PRIVATE)
            .getString(JOB_OFFER_TYPE_KEY_NAME, "-1")
        var returnList: List<JobOfferType>
        // getString is typed nullable, so null is folded into the "-1" sentinel to take the
        // empty-list branch.
        if (json == null) {
            json = "-1"
        }
        if (json == "-1") {
            returnList = ArrayList()
        } else {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(
                Date::class.java,
                object : JsonDeserializer<Date> {
                    // Dates are read by DateUtils.parseDate instead of Gson's own date format, so
                    // the pattern used in saveJobOfferTypes has to be one parseDate accepts for a
                    // saved list to read back.
                    override fun deserialize(
                        json: JsonElement?,
                        typeOfT: Type?,
                        context: JsonDeserializationContext?
                    ): Date? {
                        if (json != null) {
                            val dateStr = json.asString
                            return DateUtils.parseDate(dateStr)
                        }
                        return null
                    }
                }
            )

            val gson = gsonBuilder.create()

            // JobOfferTypeListToken supplies the full List<JobOfferType> type; a plain class
            // literal would lose the element type to erasure and yield untyped maps.
            returnList = gson
                .fromJson<List<JobOfferType>>(
                    json,
                    JobOfferTypeListToken().type
                )
        }
        return returnList
    }

    /**
     * Clears every key in the job offer type file, not just the list entry.
     */
    override fun clearJobOfferTypes() {
        context
            .getSharedPreferences(JOB_OFFER_TYPE_SP_NAME, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    /**
     * Pairs with selectedTabName, which falls back to "search" when nothing has been stored.
     */
    override fun setSelectedTabName(name: String) {
        defaultPrefs.edit()
            .putString(SELECTED_TAB_NAME_KEY_NAME, name).apply()
    }

    /**
     * Reads 0 when the banner was never closed; the caller's Long is stored unchanged.
     */
    override var secretScoutBannerCloseTime: Long
        get() = defaultPrefs.getLong(SECRET_SCOUT_BANNER_CLOSE_TIME_KEY_NAME, 0)
        set(time) {
            defaultPrefs.edit()
                .putLong(SECRET_SCOUT_BANNER_CLOSE_TIME_KEY_NAME, time).apply()
        }

    /**
     * Same scheme as the banner time: 0 when never stored, otherwise the exact value passed in.
     */
    override var agentPermissionDialogCloseTime: Long
        get() = defaultPrefs.getLong(AGENT_PERMISSION_DIALOG_CLOSE_TIME_KEY_NAME, 0)
        set(time) {
            defaultPrefs.edit()
                .putLong(AGENT_PERMISSION_DIALOG_CLOSE_TIME_KEY_NAME, time).apply()
        }

    /**
     * SharePreference に ウォークスルー 職種の情報を保存する
     * @param positionList List<String>
     */
    private fun saveWalkThroughPosition(positionList: List<String>) {
        // A default Gson is enough for a list of strings, and the list becomes one JSON array
        // string, e.g. ["a","b"].
        getPrefs(SP_WALK_THROUGH_POSITION_NAME).edit()
            .putString(WALK_THROUGH_POSITION_KEY_NAME, Gson().toJson(positionList))
            .apply()
    }

    /**
     * SharePreference から ウォークスルー 職種の情報を取得する
     * @return List<String>
     */
    override fun getWalkThroughPositions(): List<String> {
        // An absent key gives "-1"; any other value is parsed as a JSON array of strings through
        // PositionListToken.
        val json = getPrefs(SP_WALK_THROUGH_POSITION_NAME).getString(WALK_THROUGH_POSITION_KEY_NAME, "-1")?: "-1"
        // A stored ["a","b"] comes back as a two-element list, and a stored [] as an empty one,
        // the same result as the absent case.
        val returnList: List<String> = if (json == "-1") {
            ArrayList()
        } else {
            val gson = Gson()
            gson.fromJson(json, PositionListToken().type)
        }
        return returnList
    }

    /**
     * SharePreference に ウォークスルー 勤務地の情報を保存する
     * @param areaList List<String>
     */
    private fun saveWalkThroughArea(areaList: List<String>) {
        getPrefs(SP_WALK_THROUGH_AREA_NAME).edit()
            .putString(WALK_THROUGH_AREA_KEY_NAME, Gson().toJson(areaList))
            .apply()
    }

    /**
     * SharePreference から ウォークスルー 勤務地の情報を取得する
     * @return List<String>
     */
    override fun getWalkThroughAreas(): List<String> {
        // Same sentinel handling as the positions, with AreaListToken carrying the element type.
        val json = getPrefs(SP_WALK_THROUGH_AREA_NAME).getString(WALK_THROUGH_AREA_KEY_NAME, "-1")?: "-1"
        val returnList: List<String> = if (json == "-1") {
            ArrayList()
        } else {
            val gson = Gson()
            gson.fromJson(json, AreaListToken().type)
        }
        return returnList
    }

    /**
     * SharePreference に ウォークスルー 年収を保存する
     * @param minimumSalary String
     */
    private fun saveWalkThroughSalary(minimumSalary: String) {
        // Salary is stored as the plain string, not as JSON, so reading it needs no token.
        getPrefs(SP_WALK_THROUGH_SALARY_NAME).edit()
            .putString(WALK_THROUGH_SALARY_KEY_NAME, minimumSalary)
            .apply()
    }

    /**
     * SharePreference から ウォークスルー 年収を取得する
     * @return String
     */
    override fun getWalkThroughSalary(): String {
        // Returns an empty string when never saved or after clearWalkThrough; unlike the lists,
        // salary uses no "-1" sentinel.
        return getPrefs(SP_WALK_THROUGH_SALARY_NAME).getString(
            WALK_THROUGH_SALARY_KEY_NAME,
            ""
        ) ?: ""
    }

    /**
     * SharePreference に ウォークスルー 雇用形態の情報を保存する
     * @param employmentTypeList List<String>
     */
    private fun saveWalkThroughEmploymentType(employmentTypeList: List<String>) {
        // Employment types use the same JSON array encoding as positions and areas.
        getPrefs(SP_WALK_THROUGH_EMPLOYMENT_TYPE_NAME).edit()
            .putString(
                WALK_THROUGH_EMPLOYMENT_TYPE_KEY_NAME,
                Gson().toJson(employmentTypeList)
            )
            .apply()
    }

    /**
     * SharePreference から ウォークスルー 雇用形態の情報を取得する
     * @return List<String>
     */
    override fun getWalkThroughEmploymentTypes(): List<String> {
        // The same "-1" to empty-list handling, read through EmploymentTypeListToken.
        val json = getPrefs(SP_WALK_THROUGH_EMPLOYMENT_TYPE_NAME).getString(
            WALK_THROUGH_EMPLOYMENT_TYPE_KEY_NAME,
            "-1"
        )?: "-1"
        val returnList: List<String> = if (json == "-1") {
            ArrayList()
        } else {
            val gson = Gson()
            gson.fromJson(json, EmploymentTypeListToken().type)
        }
        return returnList
    }

    /**
     * ウォークスルーの内容を保存する
     * @param area         List<String> entry 勤務地
     * @param position     List<String> entry 職種
     * @param salary String entry 年収
     * @param employmentTypeList List<String> entry 雇用形態
     */
    override fun saveWalkThrough(
        area: List<String>,
        position: List<String>,
        salary: String,
        employmentTypeList: List<String>
    ) {
        // Each part goes to its own file through its own apply(), so the four writes are
        // independent rather than one transaction.
        saveWalkThroughArea(area)
        saveWalkThroughPosition(position)
        saveWalkThroughSalary(salary)
        saveWalkThroughEmploymentType(employmentTypeList)
    }

    /**
     * Walk Through の内容の全削除
     */
    override fun clearWalkThrough() {
        // Empties each walkthrough file completely; afterwards the list getters return empty lists
        // and getWalkThroughSalary returns an empty string.
        clearWalkThroughArea()
        clearWalkThroughPosition()
        clearWalkThroughSalary()
        clearWalkThroughEmploymentType()
    }

    /**
     * SharePreference に デバイスID を保存する
     * @param keyName キー名
     * @param deviceId デバイスID
     */
    override fun saveDeviceId(spName: String?, keyName: String?, deviceId: String) {
        // A null spName or keyName falls back to the literal names "SP_DEVICE_ID_NAME" and
        // "DEVICE_ID_KEY_NAME", so getDeviceId must be given the same names, or the same nulls, to
        // find the value.
        getPrefs(if (spName != null) spName else "SP_DEVICE_ID_NAME").edit()
            .putString(if (keyName != null) keyName else "DEVICE_ID_KEY_NAME", deviceId)
            .apply()
    }

    /**
     * SharePreference から deviceId の情報を取得する
     * @return String deviceId
     */
    override fun getDeviceId(spName: String?, keyName: String?): String {
        // Mirrors the fallbacks in saveDeviceId; an empty string means nothing is stored under
        // that file and key.
        return getPrefs((if (spName == null) "SP_DEVICE_ID_NAME" else spName)).getString(
            (if (keyName != null) keyName else "DEVICE_ID_KEY_NAME"),
            ""
        ) ?: ""
    }

    /**
     * 保存したウォークスルー職種の情報を削除
     */
    private fun clearWalkThroughPosition() {
        // clear() drops every key in the file; within this class only the position entry is
        // written to it.
        getPrefs(SP_WALK_THROUGH_POSITION_NAME).edit().clear().apply()
    }

    /**
     * 保存したウォークスルー勤務地の情報を削除
     */
    private fun clearWalkThroughArea() {
        getPrefs(SP_WALK_THROUGH_AREA_NAME).edit().clear().apply()
    }

    /**
     * 保存したウォークスルー年収の情報を削除
     */
    private fun clearWalkThroughSalary() {
        getPrefs(SP_WALK_THROUGH_SALARY_NAME).edit().clear().apply()
    }

    /**
     * 保存したウォークスルー雇用形態の情報を削除
     */
    private fun clearWalkThroughEmploymentType() {
        getPrefs(SP_WALK_THROUGH_EMPLOYMENT_TYPE_NAME).edit().clear().apply()
    }

    /**
     * Each walkthrough part and the job offer types have both a file name and a key, as does the
     * Repro flag; the other keys live in the default file. The stored strings, not the constant
     * names, locate data already on a device, so changing a string leaves earlier values unread.
     */
    companion object {
        /**
         * Walk Through 職種 用 キー
         */
        private const val SP_WALK_THROUGH_POSITION_NAME = "SP_WALK_THROUGH_POSITION_NAME"
        private const val WALK_THROUGH_POSITION_KEY_NAME = "WALK_THROUGH_POSITION_KEY_NAME"

        /**
         * Walk Through 勤務地 用 キー
         */
        private const val SP_WALK_THROUGH_AREA_NAME = "SP_WALK_THROUGH_AREA_NAME"
        private const val WALK_THROUGH_AREA_KEY_NAME = "WALK_THROUGH_AREA_KEY_NAME"

        /**
         * Walk Through 年収 用 キー
         */
        private const val SP_WALK_THROUGH_SALARY_NAME = "SP_WALK_THROUGH_SALARY_NAME"
        private const val WALK_THROUGH_SALARY_KEY_NAME = "WALK_THROUGH_SALARY_KEY_NAME"

        /**
         * Walk Through 雇用形態 用 キー
         */
        private const val SP_WALK_THROUGH_EMPLOYMENT_TYPE_NAME =
            "SP_WALK_THROUGH_EMPLOYMENT_TYPE_NAME"
        private const val WALK_THROUGH_EMPLOYMENT_TYPE_KEY_NAME =
            "WALK_THROUGH_EMPLOYMENT_TYPE_KEY_NAME"

        /**
         * The file name string differs from the constant's name; saved job offer types are found
         * only under this exact string.
         */
        private const val JOB_OFFER_TYPE_SP_NAME = "SP_JOB_OFFER_TYPE_NAME"
        private const val JOB_OFFER_TYPE_KEY_NAME = "JOB_OFFER_TYPE_KEY_NAME"

        private const val STORE_REVIEW_START_APP_TIME_KEY_NAME = "STORE_REVIEW_START_APP_TIME"
        private const val STORE_REVIEW_START_APP_COUNT_KEY_NAME = "STORE_REVIEW_START_APP_COUNT"
        private const val STORE_REVIEW_FIRST_APPLY_KEY_NAME = "STORE_REVIEW_FIRST_APPLY"
        private const val STORE_REVIEW_INTERESTED_COUNT_KEY_NAME = "STORE_REVIEW_INTERESTED_COUNT"
        private const val IS_SHOW_STORE_REVIEW_BY_INTERESTED_COUNT_KEY_NAME =
            "IS_SHOW_STORE_REVIEW_BY_INTERESTED_COUNT"
        /**
         * Key strings mix naming styles; each must stay exactly as written for existing values to
         * be read back.
         */
        private const val FIRST_APP_START_KEY_NAME = "isFirstAppStartKey"
        private const val USER_ID_KEY_NAME = "USER_ID"
        private const val IS_MEMBER_REGISTER_FROM_WEBVIEW_KEY_NAME = "isMemberRegisterFromWebViewKey"
        private const val SELECTED_TAB_NAME_KEY_NAME = "selectTabNameKey"

        /**
         * ログイン画面からほかの画面へ遷移したかどうかを判定する
         */
        private const val IS_TO_OTHER_SCREEN_FROM_SIGN_IN_KEY_NAME = "isToOtherScreenFromSignInKey"
        private const val SECRET_SCOUT_BANNER_CLOSE_TIME_KEY_NAME = "SECRET_SCOUT_BANNER_CLOSE_TIME"
        private const val AGENT_PERMISSION_DIALOG_CLOSE_TIME_KEY_NAME =
            "AGENT_PERMISSION_DIALOG_CLOSE_TIME"

        private const val REPRO_ID_STORED_KEY_NAME = "IS_REPRO_ID_STORED"
        private const val SP_REPRO_ID_STORED_NAME = "SP_REPRO_ID_STORED"
    }
}
