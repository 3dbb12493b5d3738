/*
 * Retrofit contract that posts a WebView error log as the request body and returns an unexecuted
 * Call with the shared base response model.
 */
package com.dralara.employment.infra.api.webviewerror

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WebViewErrorApi {
    @POST("/app/api/v2/save_webview_error")
    fun saveWebViewError(@Body errorLog: WebViewErrorLogPostModel): Call<BaseApiModel>
}
