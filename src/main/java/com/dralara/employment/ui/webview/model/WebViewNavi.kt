/*
 * Maps "push", "modal" and "browser" to navigation modes; findByRaw returns null for anything
 * else, case-sensitively.
 */
package com.dralara.employment.ui.webview.model

enum class WebViewNavi(val raw: String) {
    PUSH("push"),
    MODAL("modal"),
    BROWSER("browser");

    companion object {
        fun findByRaw(raw: String): WebViewNavi? {
            return entries.firstOrNull { it.raw == raw }
        }
    }
}
