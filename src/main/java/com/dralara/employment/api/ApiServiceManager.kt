package com.dralara.employment.api

import java.io.Serializable
import java.net.URI

class ApiServiceManager {

    /**
     * A cookie set kept in the app's files (see CookieStore2): the URI it belongs to and its
     * "name=value;" entries.
     */
    data class PersistentCookie(
        val uri: URI,
        val nameAndValueList: MutableList<String>,
    ) : Serializable {
        /** The entries as name to value, without the trailing ';'. */
        val keyValueMap: Map<String, String>
            get() = nameAndValueList.associate { it.removeSuffix(";").substringBefore("=") to it.removeSuffix(";").substringAfter("=") }
    }
}
