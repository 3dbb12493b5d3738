/*
 * Declares one getter returning the Retrofit Call for the spotlight tab model.
 */
package com.dralara.employment.domain.usecase.home.search.spotlight

import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightTabModel
import retrofit2.Call

interface HomeSearchSpotlightUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getSpotlightCall(): Call<SpotLightTabModel>
}
