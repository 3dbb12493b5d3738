/*
 * Builds a Retrofit client for a second service using Gson's stock converter, with snake_case
 * field names and ErrorDataDeserializer for ErrorData. Its OkHttp client adds only JSON Accept and
 * Content-Type headers: no User-Agent, Basic auth, cookies or retry. The logging interceptor is
 * set to NONE. Timeouts match ApiClientFactory: 10 s to connect and 20 s to read.
 */
package app.net

import com.dralara.employment.infra.api.ErrorDataDeserializer
import com.dralara.employment.infra.api.model.base.ErrorData
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class ProbanceClientFactory {
    companion object {
        private fun createHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder().apply {
                addInterceptor(AcceptJsonInterceptor())
                addInterceptor(HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                })
                connectTimeout(10000L, TimeUnit.MILLISECONDS)
                readTimeout(20000L, TimeUnit.MILLISECONDS)
            }

            return builder.build()
        }

        fun createClient(): Retrofit {

            // Unlike ApiClientFactory, there is no base URL argument. The employment.api.url
            // system property is used if set, otherwise the fixed URL.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("employment.api.url") ?: "https://jp2.probance.jp/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .registerTypeAdapter(ErrorData::class.java, ErrorDataDeserializer())
                    .create()))
                .client(createHttpClient())
                .build()
        }

    }

    private class AcceptJsonInterceptor : Interceptor {
        /**
         * The headers are appended with addHeader, so values already on the request are kept next
         * to these.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val builder = original.newBuilder()

            // add content type header
            builder.addHeader("Accept", "application/json; charset=utf-8")
            builder.addHeader("Content-Type", "application/json; charset=utf-8")

            val request = builder.build()

            return chain.proceed(request)
        }
    }
}
