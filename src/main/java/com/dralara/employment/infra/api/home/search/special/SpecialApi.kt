package com.dralara.employment.infra.api.home.search.special

import com.dralara.employment.infra.api.model.home.search.special.SpecialTabModel
import retrofit2.Call
import retrofit2.http.GET

/** 特集検索API */
interface SpecialApi {

    /**
     * 特集タブ情報の取得.
     */
    @GET("/app/api/v2/special/tab")
    fun getSpecialTab(): Call<SpecialTabModel>
}
