/*
 * Declares desired-condition job list access: fetchDesiredList and fetchDesiredPage both return
 * unexecuted Calls, and the JobOfferType list is read and saved as a pair.
 */
package com.dralara.employment.domain.usecase.home.search.desired

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel
import com.dralara.employment.infra.api.model.update.JobOfferType
import retrofit2.Call
interface HomeSearchDesiredUseCase {
    /**
     * 希望に合う求人一覧の取得を行う
     * @param url 取得先URL
     */
    suspend fun fetchDesiredList(url: String): Call<BaseApiModel>

    fun getJobOfferTypes(): List<JobOfferType>

    fun saveJobOfferTypes(jobOfferType: List<JobOfferType>)

    /**
     * Takes an offset but no limit, unlike HomeSearchHomeUseCase.getPagedCall.
     */
    suspend fun fetchDesiredPage(offset: Int, url: String): Call<DesiredConditionTabModel>
}
