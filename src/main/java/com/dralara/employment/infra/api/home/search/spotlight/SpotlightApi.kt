package com.dralara.employment.infra.api.home.search.spotlight

import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightTabModel
import retrofit2.Call
import retrofit2.http.GET

/** スポットライト検索タブ用API */
interface SpotlightApi {

    /**
     * スポットライトタブ情報の取得.
     */
    @GET("/app/api/v2/spotlight/tab")
    fun getSpotLightTab(): Call<SpotLightTabModel>
}
