/*
 * Declares the special tab's data access: a Retrofit Call for the tab model and a get and save
 * pair for the JobOfferType list.
 */
package com.dralara.employment.domain.usecase.home.search.special

import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.api.model.home.search.special.SpecialTabModel
import retrofit2.Call

interface HomeSearchSpecialUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getSpecialCall(): Call<SpecialTabModel>

    fun getJobOfferTypes(): List<JobOfferType>

    fun saveJobOfferTypes(jobOfferType: List<JobOfferType>)
}
