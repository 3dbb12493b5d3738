package converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list column as a JSON array string; null stays null both ways.
 */
class StringListConverter {
    private val gson = Gson()

    fun listToString(list: List<Any?>?): String? = list?.let { gson.toJson(it) }

    fun stringToList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
