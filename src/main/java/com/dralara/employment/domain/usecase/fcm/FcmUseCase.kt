package com.dralara.employment.domain.usecase.fcm

import com.dralara.employment.infra.api.model.base.BaseApiModel
import retrofit2.Call

/**
 * registerToken returns the Call that registers the token.
 */
interface FcmUseCase {

    /**
     * トークンを登録する
     */
    suspend fun registerToken(token: String): Call<BaseApiModel>
}
