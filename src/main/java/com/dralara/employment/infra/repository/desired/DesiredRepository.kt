package com.dralara.employment.infra.repository.desired

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel
import com.dralara.employment.infra.api.model.desired.DesiredWorkCountModel
import retrofit2.Call

/**
 * All suspend: the category counts, the save of a condition, and the live count of one.
 */
interface DesiredRepository {
    suspend fun fetchDesiredList(): Call<DesiredCategoryCountModel>
    suspend fun fetchDesired(url: String): Call<BaseApiModel>
    suspend fun fetchDesiredByQueryId(url: String, queryId: String): Call<DesiredWorkCountModel>
}
