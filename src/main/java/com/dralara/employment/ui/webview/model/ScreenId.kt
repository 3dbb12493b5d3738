/*
 * Maps screen codes to ScreenId values; findByRaw matches case-sensitively, so "a1" gives A1 while
 * "A1" gives null.
 */
package com.dralara.employment.ui.webview.model

enum class ScreenId(val raw: String) {
    A1("a1"),
    S1("s1"),
    S2("s2"),
    S3("s3"),
    S4("s4"),
    S6("s6"),
    S7("s7"),
    S8("s8");

    companion object {
        fun findByRaw(raw: String): ScreenId? {
            return entries.firstOrNull { it.raw == raw }
        }
    }
}
