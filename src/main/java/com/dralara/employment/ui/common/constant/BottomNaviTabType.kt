/*
 * Five bottom navigation tabs, each carrying a lowercase tag string.
 */
package com.dralara.employment.ui.common.constant

enum class BottomNaviTabType(val tagName: String) {
    HOME("home"),
    SEARCH("search"),
    INTERESTED("interested"),
    SCOUT("scout"),
    AGENT("agent")
}
