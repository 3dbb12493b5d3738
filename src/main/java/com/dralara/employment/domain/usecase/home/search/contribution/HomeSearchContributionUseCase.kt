/*
 * Declares the contribution tab's data access: a Retrofit Call for the tab model plus a get and
 * save pair for the chosen JobOfferType list.
 */
package com.dralara.employment.domain.usecase.home.search.contribution

import com.dralara.employment.infra.api.model.update.JobOfferType
import com.dralara.employment.infra.api.model.home.search.contribution.ContributionTabModel
import retrofit2.Call

interface HomeSearchContributionUseCase {
    /**
     * 未応募の求人一覧の全体の取得したい情報を含むCallの取得を行う
     */
    fun getContributionCall(): Call<ContributionTabModel>

    fun getJobOfferTypes(): List<JobOfferType>

    fun saveJobOfferTypes(jobOfferType: List<JobOfferType>)
}
