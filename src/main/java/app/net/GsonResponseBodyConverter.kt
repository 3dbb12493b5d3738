/*
 * Reads the whole response body as a string, then parses it with the TypeAdapter. Gson parse and
 * end-of-input errors are wrapped in ETNJsonParseException together with the raw text.
 */
package app.net

import com.dralara.employment.infra.api.ETNJsonParseException
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.MalformedJsonException
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.EOFException
import java.io.IOException

internal class GsonResponseBodyConverter(private val adapter: TypeAdapter<Any>) :
    Converter<ResponseBody, Any> {

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any {

        // use closes the body even when parsing throws.
        value.use { value ->
            val jsonString = value.string()
            try {
                return adapter.fromJson(jsonString)
            } catch (ex: java.lang.Exception) {
                // Only these three types are wrapped; every other exception is rethrown unchanged.
                when (ex) {
                    is JsonParseException,
                    is MalformedJsonException,
                    is EOFException -> {
                        throw ETNJsonParseException(ex, jsonString)
                    }
                    else -> throw ex
                }
            }


        }
    }

}
