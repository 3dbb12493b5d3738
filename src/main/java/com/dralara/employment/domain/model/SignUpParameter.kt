/*
 * Holds sign-up routing values and converts them to and from a pipe-separated key=value string.
 * parse matches keys case-sensitively and uses "0" for any missing key. toURLParameterString
 * writes the same four keys back in a fixed order.
 */
package com.dralara.employment.domain.model

import java.io.Serializable

data class SignUpParameter(
    val route: String,
    val aRoute: String = "0",
    val areaRoute: String,
    val workId: String
) : Serializable {


    companion object {
        /**
         * 例: route=1|aroute=2|arearoute=3|WorkID=1234
         */
        fun parse(queryString: String): SignUpParameter {
            // When a key repeats, toMap keeps the later pair. For example, "route=1|route=5" gives
            // route "5".
            val urlParamsMap = queryString.split("|").mapNotNull {
                val split = it.split("=")
                // A segment without "=" is skipped, and any text after a
                // second "=" is dropped.
                if (split.size < 2) return@mapNotNull null
                val (key, value) = split[0] to split[1]
                key to value
            }.toMap()

            // For example, "route=1|WorkID=1234" gives route "1", aRoute "0", areaRoute "0" and
            // workId "1234".
            return SignUpParameter(
                route = urlParamsMap["route"] ?: "0",
                aRoute = urlParamsMap["aroute"] ?: "0",
                areaRoute = urlParamsMap["arearoute"] ?: "0",
                workId = urlParamsMap["WorkID"] ?: "0"
            )
        }
    }


    /**
     * url parameter文字列へ変換
     */
    fun toURLParameterString() = "route=$route|aroute=$aRoute|arearoute=$areaRoute|WorkID=$workId"
}
