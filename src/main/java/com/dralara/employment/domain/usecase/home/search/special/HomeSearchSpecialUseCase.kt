package com.dralara.employment.domain.usecase.home.search.special

import retrofit2.Call

interface HomeSearchSpecialUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getSpecialCall(): Call<*>

    /**
     * Element types of these lists are not fixed by this interface.
     */
    fun getJobOfferTypes(): List<*>

    fun saveJobOfferTypes(jobOfferType: List<*>)
}
