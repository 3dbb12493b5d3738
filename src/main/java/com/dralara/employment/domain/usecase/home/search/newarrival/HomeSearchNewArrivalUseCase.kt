/*
 * Declares the new-arrival tab's data access: a Retrofit Call for the tab model plus a get and
 * save pair for the JobOfferType list.
 */
package com.dralara.employment.domain.usecase.home.search.newarrival

import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.api.model.home.search.newarrival.NewArrivalTabModel
import retrofit2.Call

interface HomeSearchNewArrivalUseCase {
    /**
     * 新着求人一覧の全体の取得したい情報を含むCallの取得を行う
     */
    fun getNewArrivalCall(): Call<NewArrivalTabModel>

    fun getJobOfferTypes(): List<JobOfferType>

    fun saveJobOfferTypes(jobOfferType: List<JobOfferType>)
}
