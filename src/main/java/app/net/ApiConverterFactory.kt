/*
 * Connects Gson to Retrofit. For each body type Retrofit asks about, it looks up Gson's
 * TypeAdapter for that Type and wraps it in the matching converter.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Reads and writes bodies with the given Gson; a body that fails to parse is thrown as
 * ETNJsonParseException (see GsonResponseBodyConverter).
 */
@Suppress("UNCHECKED_CAST")
class ApiConverterFactory(private val gson: Gson) : Converter.Factory() {

    /**
     * The adapter is cast to TypeAdapter<Any> so one converter class serves every response type.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> =
        GsonResponseBodyConverter(gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>)

    /**
     * This never returns null, so Retrofit takes this factory for every request body type and
     * never asks a later factory.
     */
    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody> =
        GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>) as Converter<*, RequestBody>
}
