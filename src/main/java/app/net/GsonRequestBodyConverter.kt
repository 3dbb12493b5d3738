/*
 * Turns an outgoing Retrofit body into UTF-8 JSON using the given TypeAdapter and the Gson
 * instance's writer settings. It buffers the result and wraps it as a RequestBody with a JSON
 * media type.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

internal class GsonRequestBodyConverter
/** Create a new converter instance.  */
    (
    private val gson: Gson,
    private val adapter: TypeAdapter<Any>,
) : Converter<Any, RequestBody?> {

    override fun convert(value: Any): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
        val jsonWriter: JsonWriter = gson.newJsonWriter(writer)
        // Closing the JsonWriter also flushes the OutputStreamWriter. Without that, buffered
        // characters could be missing when the buffer is read next.
        jsonWriter.use { writer ->
            adapter.write(writer, value)
        }
        return buffer.readByteString().toRequestBody(JSON_MEDIA_TYPE)
    }

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
        private val UTF_8 = Charset.forName("UTF-8")!!
    }
}
