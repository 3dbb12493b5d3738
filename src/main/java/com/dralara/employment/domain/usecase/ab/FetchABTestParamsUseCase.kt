/*
 * Declares the store-review contract; FetchABTestParamsUseCaseImpl backs each due check with the
 * A/B review type and stored counters or flags.
 */
package com.dralara.employment.domain.usecase.ab

import com.dralara.employment.domain.model.ab.ABTestParams

/**
 * ABテストのパラメータを取得するユースケースインターフェース
 */
interface FetchABTestParamsUseCase {
    /**
     * ABテストのパラメータを取得する
     * @return ABテストのパラメータ
     */
    operator fun invoke(): ABTestParams

    /**
     * ストアレビュー用のアプリ起動回数を数える
     * @return 更新後の起動回数（未ログイン時は0）
     */
    suspend fun countStartAppForStoreReview(): Int
    /**
     * The implementation increments the interested count that isInterestedReviewDue compares with
     * 3.
     */
    fun resetStoreReviewParams()
    
    /**
     * アプリのレビュー（気になる）の表示判定を行う
     * @return レビュー表示可否（trueであれば表示可）
     */
    fun isInterestedReviewDue(): Boolean
    fun isUseReviewDue(): Boolean
    fun isApplyReviewDue(): Boolean
    fun markStoreReviewShown()
}
