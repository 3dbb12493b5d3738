package app.api.webviewerror

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.infra.api.webviewerror.WebViewErrorApi
import com.dralara.employment.infra.repository.webviewerror.WebViewErrorLogRepository

import retrofit2.Call

/**
 * Implementation of WebViewErrorLogRepository
 * This layer is responsible for API communication
 */
class WebViewErrorLogRepositoryImpl : WebViewErrorLogRepository {

    /**
     * A new client and API proxy are built on every call.
     */
    override fun postErrorLog(errorLog: WebViewErrorLogPostModel?): Call<*> {
        val factory = ApiClientFactory.Companion
        // The StatusApi client is only picked when the requested API is StatusApi itself
        val client = if (WebViewErrorApi::class == StatusApi::class) {
            factory.createDefaultClient(0, null)
        } else {
            factory.createApiClient(0, null)
        }
        val api = client.create(WebViewErrorApi::class.java)
        // The returned Retrofit Call has not run yet; the caller must execute or enqueue it.
        return api.saveWebViewError(errorLog!!)
    }
}
