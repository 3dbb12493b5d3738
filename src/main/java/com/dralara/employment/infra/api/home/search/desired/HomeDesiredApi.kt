package com.dralara.employment.infra.api.home.search.desired

import com.dralara.employment.infra.api.model.home.search.desired.DesiredConditionTabModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 理想の検索APIインターフェース.
 */
interface HomeDesiredApi {

    /**
     * 理想の条件による検索リストの取得.
     * @param offset 取得リストのオフセット番号
     * @param url WebAPI結果に含まれる検索URL
     */
    @GET("/app/api/v2/wish/search_list")
    fun searchDesiredList(
        @Query("offset") offset: Int,
        @Query("url") url:String,
    ): Call<DesiredConditionTabModel>

}
