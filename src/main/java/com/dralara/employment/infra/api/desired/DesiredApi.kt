/*
 * Retrofit endpoints for wish conditions. One POST saves a condition passed as the url query, one
 * GET counts matching work for a url and queryId, and one parameterless GET returns category
 * counts.
 */
package com.dralara.employment.infra.api.desired

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel
import com.dralara.employment.infra.api.model.desired.DesiredWorkCountModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DesiredApi {
    @POST("/app/api/v2/wish/save_wish_condition")
    fun saveWishCondition(@Query("url") url: String): Call<BaseApiModel>

    @GET("/app/api/v2/wish/realtime_work_count")
    fun fetchRealtimeWorkCount(
        @Query("url") url: String,
        @Query("queryId") queryId: String
    ): Call<DesiredWorkCountModel>

    @GET("/app/api/v2/wish/category_count")
    fun fetchCategoryCount(): Call<DesiredCategoryCountModel>
}
