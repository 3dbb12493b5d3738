/*
 * Declares the walkthrough operations: loading master data and job listings, registering a
 * profile, loading a banner bitmap and saving the walkthrough's flags. Most server operations
 * return a Retrofit Call that the caller must enqueue or execute to get a result.
 * fetchJobsByFilterSuspend instead suspends and returns an untyped Any?, so callers must check its
 * type themselves. The flag methods only store Boolean values or report them, and the interface
 * sets no order of calls among them.
 */
package com.dralara.employment.domain.usecase.walkthrough

import android.graphics.Bitmap
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import retrofit2.Call

/**
 * ウォークスルーに関してのUseCase
 */

interface WalkThroughUseCase {


    /**
     * マスターデータ取得
     */
    fun fetchMaster(): Call<WalkThroughStatusModel>

    /**
     * ユーザープロフィール登録
     */
    fun registerProfile(genderId: String?,
                        birthdayId: String?,
                        prefectureId: String,
                        educationId: String,
                        occupationItemList: List<ProfExOccupationPostBody>
    ): Call<*>

    /**
     * アミューズメントMode用データ取得
     */
    fun fetchJobsByConditions(genderId: String?,
                              birthdayId: String?,
                              prefectureId: String,
                              educationId: String,
                              occupationList: List<ProfExOccupationPostBody>
    ): Call<*>

    /**
     * アミューズメントModeより本登録へ遷移する為のデータ取得
     */
    fun fetchJobsByFilter(areaList: List<String>,
                          positionList: List<String>,
                          salaryId: String?,
                          employmentTypeList: List<String>
    ): Call<*>

    /**
     * アミューズメントModeより本登録へ遷移する為のデータ取得
     */
    suspend fun fetchJobsByFilterSuspend(areaList: List<String>,
                                         positionList: List<String>,
                                         salaryId: String?,
                                         employmentTypeList: List<String>
    ): Any?

    /**
     * アミューズメントModeより面接求人選択に必要なデータ取得
     */
    fun fetchJobsByArea(areas: List<String>): Call<BaseApiModel>

    /**
     * ウォークスルー済みか確認
     */
    fun isWalkThroughShown(): Boolean

    /**
     * ウォークスルー済みであることの保存
     */
    fun markWalkThroughShown()

    /**
     * ウォークスルー画面から登録画面への遷移時 サインイン画面へ遷移するフラグ
     */
    fun setToOtherScreenFromSignIn(isToOtherScreenFromSignIn: Boolean)

    /**
     * マスターデータの有効性を確認 有効性あるならtrue
     */
    fun isMasterValid(master: AllMasterModel):Boolean

    /**
     * バナーのBitmapをロード
     */
    fun loadBitmap(url: String): Bitmap?

    /**
     * ウォークスルー画面からWebView画面への遷移時 本会員フラグ保存
     */
    fun saveRegisterFromWebView(isMemberRegisterFromWebView: Boolean)

    /**
     * ウォークスルー画面から登録画面への遷移or本会員へ遷移後 ウォークスルー終了
     */
    fun finishWalkThrough()

    /** Records whether a signed-in user's wishes and profile are already registered. */
    fun setMemberRegistCompleted(isRegist: Boolean)

    /**
     * Stores a Boolean through a parameter named isRegist, the same name used by
     * setMemberRegistCompleted above. It returns nothing, so a caller cannot tell here whether the
     * value was saved.
     */
    fun setFetchProfileComplete(isRegist: Boolean)
}
