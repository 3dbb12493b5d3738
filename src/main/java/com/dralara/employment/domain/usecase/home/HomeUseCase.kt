/*
 * Declares home-screen data access; most members hand back Retrofit Calls for the caller to run,
 * and only fetchHomeData returns a nullable String directly.
 */
package com.dralara.employment.domain.usecase.home

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel
import com.dralara.employment.infra.api.model.desired.DesiredWorkCountModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

interface HomeUseCase {
    /**
     * ホーム画面の取得したい情報を含むCallの取得を行う
     */
    fun getHomeCall(): Call<WalkThroughStatusModel>

    /**
     * ホーム画面のデータを取得する
     */
    suspend fun fetchHomeData(): String?

    /**
     * 登録用のCallの取得を行う
     * @param registrationId 登録ID
     */
    fun createRegistrationCall(registrationId: String): Call<BaseApiModel>

    /**
     * Suspends yet still returns a Call, so the caller must still execute it after resuming;
     * fetchHomeInfo works the same way.
     */
    suspend fun fetchByUrlAndQuery(url: String, queryId: String): Call<DesiredWorkCountModel>

    suspend fun fetchHomeInfo(): Call<DesiredCategoryCountModel>
}
