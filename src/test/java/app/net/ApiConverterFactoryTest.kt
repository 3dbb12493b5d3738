/*
 * Feeds JSON strings through ApiConverterFactory's response body converter to check how error_data
 * is read. An object becomes ErrorDetail and a string becomes ErrorInfo. An array makes conversion
 * throw ETNJsonParseException, which keeps the raw JSON.
 */
package app.net

import com.dralara.employment.infra.api.ETNJsonParseException
import com.dralara.employment.infra.api.ErrorDataDeserializer
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.base.ErrorData
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit

/**
 * The API client's body reading: the Gson of createApiClient behind ApiConverterFactory.
 */
class ApiConverterFactoryTest {

    /**
     * LOWER_CASE_WITH_UNDERSCORES maps error_code to errorCode, while ErrorDataDeserializer
     * handles the shapes of error_data.
     */
    private val gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .registerTypeAdapter(ErrorData::class.java, ErrorDataDeserializer())
        .create()

    private fun read(json: String): BaseApiModel {
        // The Retrofit instance exists only because responseBodyConverter takes one; no request is
        // made.
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1/").build()
        val converter = ApiConverterFactory(gson)
            .responseBodyConverter(BaseApiModel::class.java, emptyArray(), retrofit)
        return converter.convert(json.toResponseBody()) as BaseApiModel
    }

    @Test
    fun errorDataIsReadAsDetailOrInfoAndAnArrayFailsAsParseError() {
        // In object form, error_title and error_content fill ErrorDetail, and error_code is read
        // alongside as a string.
        val detail = read("""{"error_code":"1003","error_data":{"error_title":"t","error_content":"c"}}""")
        assertEquals("1003", detail.errorCode)
        assertEquals(ErrorData.ErrorDetail("t", "c"), detail.errorData)

        assertEquals(ErrorData.ErrorInfo("m"), read("""{"error_data":"m"}""").errorData)

        val body = """{"error_data":["m"]}"""
        // The thrown exception must keep the exact input, which is checked against body.
        val failure = assertThrows(ETNJsonParseException::class.java) { read(body) }
        assertEquals(body, failure.originalJSONString)
    }
}
