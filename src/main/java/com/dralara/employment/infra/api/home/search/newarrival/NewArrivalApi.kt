package com.dralara.employment.infra.api.home.search.newarrival

import com.dralara.employment.infra.api.model.home.search.newarrival.NewArrivalTabModel
import retrofit2.Call
import retrofit2.http.GET

/** 新着求人検索API */
interface NewArrivalApi {

    /**
     * 新着求人タブ情報の取得.
     */
    @GET("/app/api/v2/new_list/tab")
    fun getNewArrivalTab(): Call<NewArrivalTabModel>
}
