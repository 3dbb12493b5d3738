/*
 * Retrofit contract for four walkthrough POST endpoints. Three send a body through the configured
 * converter and return the shared BaseApiModel, while the status request returns its own model.
 */
package com.dralara.employment.infra.api.walkthrough

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.infra.api.model.walkthrough.AreaValidationBody
import com.dralara.employment.infra.api.model.walkthrough.MainUserUpdatePostBody
import com.dralara.employment.infra.api.model.walkthrough.TempUserSignUpPostBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WalkthroughApi {
    @POST("/app/api/v2/walkthrough/user/update")
    fun updateMainUser(@Body updateInfo: MainUserUpdatePostBody): Call<BaseApiModel>

    @POST("/app/api/v2/walkthrough/prov_user/signup")
    fun signUpProvUser(@Body signUpInfo: TempUserSignUpPostBody): Call<BaseApiModel>

    @POST("/app/api/v2/walkthrough/validate/area")
    fun validateArea(@Body areas: AreaValidationBody): Call<BaseApiModel>

    /**
     * This is declared as POST although it takes no body parameter, so changing the annotation
     * changes the HTTP method the server sees.
     */
    @POST("/app/api/v2/walkthrough/user/regist_status")
    fun getRegistStatus(): Call<WalkThroughStatusModel>
}
