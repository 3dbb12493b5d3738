package com.dralara.employment.infra.repository.walkthrough

import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import retrofit2.Call

/**
 * WalkThrough(初回案件)APIリポジトリインタフェース
 *
 * - WebApiの中でもWalkThrough(初回案件)APIのインタフェースを定義
 * - Clean Architectureリポジトリパターンの中で言うインターフェースアダプター層
 */
interface WalkThroughRepository {

    /**
     * WalkThrough(初回案件)データ取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun getWalkThrough(
        areaList: List<String>?, positionList: List<String>?, salaryId: String?,
        employmentTypeList: List<String>?, genderId: String?, birthdayId: String?,
        prefectureId: String?, educationId: String?, occupationList: List<ProfExOccupationPostBody>?)
    : Call<*>

    /**
     * WalkThroughリスト取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun getWalkThroughByProfile(
        genderId: String?,
        birthdayId: String?,
        prefectureId: String,
        educationId: String,
        occupationList: List<ProfExOccupationPostBody>): Call<*>

    /**
     * 職種リスト取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun getPositions(areas: List<String>): Call<*>
}
