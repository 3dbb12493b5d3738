/*
 * Builds Retrofit clients that share one OkHttp setup. Each request first passes through
 * HeaderInterceptor, which adds the User-Agent, any cookies, optional Basic auth and the JSON
 * Accept and Content-Type headers. It then passes through RetryInterceptor, which re-sends failed
 * requests and hands the headers of a successful response to WebCookieManager.setCookies.
 * HeaderInterceptor reads cookies back through WebCookieManager.getCookies on later requests. The
 * two public builders differ only in their converter factory, and each call builds a fresh
 * OkHttpClient.
 */
package app.net

import android.util.Base64
import android.webkit.CookieManager
import com.dralara.employment.core.MainApplication
import com.dralara.employment.infra.api.ErrorDataDeserializer
import com.dralara.employment.infra.api.model.base.ErrorData
import com.dralara.employment.util.WebCookieManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import config.ApiConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

abstract class  ApiClientFactory {

    companion object {

        private fun createHttpClient(retryNumber: Int): OkHttpClient {

            // Interceptors run in the order they are added. The headers are added once, and each
            // retry re-sends the request that already carries them.
            val builder = OkHttpClient.Builder().apply {
                addInterceptor(HeaderInterceptor())
                // With retryNumber 2, a request is tried at most three times; with 0 it is tried
                // only once.
                addInterceptor(RetryInterceptor(retryNumber))
                addInterceptor(HttpLoggingInterceptor().apply {
                    // Level NONE makes the logging interceptor write nothing.
                    level = HttpLoggingInterceptor.Level.NONE
                })
                // Connections time out after 10 s and reads after 20 s.
                connectTimeout(10000L, TimeUnit.MILLISECONDS)
                readTimeout(20000L, TimeUnit.MILLISECONDS)
            }

            return builder.build()
        }

        fun createApiClient(retryNumber: Int,
                             baseUrl: String?): Retrofit {

            // The explicit baseUrl wins, then the employment.api.url system property, then the
            // fixed fallback.
            val baseApiUrl = baseUrl ?: System.getProperty("employment.api.url") ?: "https://employment.example"

            /*
                Deserialize JSON without Errortype
             */
            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(ErrorData::class.java, ErrorDataDeserializer())
                .create()

            // This uses ApiConverterFactory, where createDefaultClient uses Gson's stock
            // converter. Both use the same Gson config: snake_case field names and
            // ErrorDataDeserializer for ErrorData.
            return Retrofit.Builder()
                .baseUrl(baseApiUrl)
                .addConverterFactory(ApiConverterFactory(gson))
                .client(createHttpClient(retryNumber))
                .build()
        }

        fun createDefaultClient(retryNumber: Int,
                             baseUrl: String?): Retrofit {

            val baseApiUrl = baseUrl ?: System.getProperty("employment.api.url") ?: "https://employment.example"

            val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(ErrorData::class.java, ErrorDataDeserializer())
                .create()

            return Retrofit.Builder()
                .baseUrl(baseApiUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(createHttpClient(retryNumber))
                .build()
        }

    }

    private class HeaderInterceptor : Interceptor {

        /**
         * This is a getter, so MainApplication.userAgent is read again on every request.
         */
        private val userAgent: Pair<String, String>
            get() {
                return Pair("User-Agent",
                    MainApplication.userAgent)
        }

        private fun basicAuthHeader(): Pair<String, String>? {
            val username = ApiConfig.basicUser
            val password = ApiConfig.basicPassword

            // The header is sent only when both values are set. For user "a" and password "b",
            // "a:b" encodes to "Basic YTpi". NO_WRAP keeps the value free of line breaks, which
            // would corrupt the header.
            if (username != null && password != null) {
                val identifier = "$username:$password"
                val credentials = Base64.encodeToString(identifier.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
                return Pair("Authorization", "Basic $credentials")
            } else {
                return null
            }
        }

        private fun cookieHeader(url: String): Pair<String, String>? {

            // A new WebCookieManager with ACCEPT_ALL is created on each call. A null result means
            // no Cookie header is added.
            val cookieManger = WebCookieManager(CookiePolicy.ACCEPT_ALL)
            val cookies = cookieManger.getCookies(url)

            if (cookies == null) {
                return null
            } else {
                return Pair("Cookie", cookies)
            }
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder()

            // add userAgent
            userAgent.let { userAgent ->
                builder.addHeader(userAgent.first, userAgent.second)
            }

            // add cookie
            val cookiesManager = CookieManager.getInstance()
            // WebCookieManager is asked for cookies only when the WebView CookieManager reports at
            // least one cookie.
            if (cookiesManager.hasCookies()) {
                cookieHeader(original.url.toString())?.let { header ->
                    builder.addHeader(header.first, header.second)
                }
            }

            // add basic auth
            basicAuthHeader()?.let { header ->
                builder.addHeader(header.first, header.second)
            }

            // add content type header
            builder.addHeader("Accept", "application/json; charset=utf-8")
            // addHeader appends, so a header already on the original request stays and a second
            // value is added.
            builder.addHeader("Content-Type", "application/json; charset=utf-8")

            val request = builder.build()

            return chain.proceed(request)
        }
    }

    private class RetryInterceptor(val retryNums: Int): Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            var currentRetryNum = 0
            val request = chain.request()
            var response = chain.proceed(request)

            // isSuccessful means a 2xx code. Each failed response is closed before the request is
            // sent again. An IOException from proceed is not caught, so it ends the attempts at
            // once.
            while(!response.isSuccessful && currentRetryNum < retryNums) {
                currentRetryNum++
                response.close()
                response = chain.proceed(request)
            }

            // Cookies are stored only from a final successful response. A response still failing
            // after all retries is returned unchanged.
            if (response.isSuccessful) {
                WebCookieManager(CookiePolicy.ACCEPT_ALL).setCookies(request.url.toString(), response.headers)
            }

            return response
        }
    }
}
