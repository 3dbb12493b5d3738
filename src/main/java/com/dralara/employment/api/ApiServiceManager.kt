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
        /** Each entry's value by its name. */
        val keyValueMap: Map<String, String>
            get() = nameAndValueList.associate { it.substringBefore(';').substringBefore('=').trim() to it.substringBefore(';').substringAfter('=', "") }
    }
}
