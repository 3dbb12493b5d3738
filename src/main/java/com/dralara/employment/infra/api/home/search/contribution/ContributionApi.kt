package com.dralara.employment.infra.api.home.search.contribution

import com.dralara.employment.infra.api.model.home.search.contribution.ContributionTabModel
import retrofit2.Call
import retrofit2.http.GET

/**
 * おすすめ検索API
 */
interface ContributionApi {

    /**
     * タブ情報の取得.
     */
    @GET("/app/api/v2/contribution/tab")
    fun getContributionTab(): Call<ContributionTabModel>
}
