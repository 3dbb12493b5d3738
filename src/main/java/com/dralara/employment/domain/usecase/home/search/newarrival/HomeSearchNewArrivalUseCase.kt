package com.dralara.employment.domain.usecase.home.search.newarrival

import retrofit2.Call

interface HomeSearchNewArrivalUseCase {
    /**
     * 新着求人一覧の全体の取得したい情報を含むCallの取得を行う
     */
    fun getNewArrivalCall(): Call<*>

    /**
     * Element types of these lists are not fixed by this interface.
     */
    fun getJobOfferTypes(): List<*>

    fun saveJobOfferTypes(jobOfferType: List<*>)
}
