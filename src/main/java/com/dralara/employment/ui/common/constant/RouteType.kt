/*
 * Maps route strings to entries, and the lookup returns null for an unknown route.
 */
package com.dralara.employment.ui.common.constant

enum class RouteType(val route: String) {
    AGENT("500")
    ;

    companion object {
        fun findByRoute(route: String): RouteType? = entries.find { it.route == route }
    }
}
