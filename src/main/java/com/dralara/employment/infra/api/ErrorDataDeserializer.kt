/*
 * Gson deserializer that accepts errorData either as an object or as a single primitive. Objects
 * are handed back to Gson as ErrorData.ErrorDetail, falling back to an empty ErrorDetail when the
 * context is null or yields null. Primitives are wrapped in ErrorInfo. Any other element, such as
 * an array, throws JsonParseException.
 */
package com.dralara.employment.infra.api

import com.dralara.employment.infra.api.model.base.ErrorData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class ErrorDataDeserializer : JsonDeserializer<com.dralara.employment.infra.api.model.base.ErrorData> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): com.dralara.employment.infra.api.model.base.ErrorData {
        return when {
            json.isJsonObject -> {
                context?.deserialize<com.dralara.employment.infra.api.model.base.ErrorData.ErrorDetail>(
                    json,
                    com.dralara.employment.infra.api.model.base.ErrorData.ErrorDetail::class.java
                ) ?: com.dralara.employment.infra.api.model.base.ErrorData.ErrorDetail()
            }
            json.isJsonPrimitive -> {
                // asString renders numbers and booleans as text too, so 404 becomes "404".
                com.dralara.employment.infra.api.model.base.ErrorData.ErrorInfo(json.asString)
            }
            else -> throw JsonParseException("Unexpected JSON format for errorData")
        }
    }
}
