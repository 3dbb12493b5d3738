package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

/**
 * 親項目[DesiredNameCountState]と子項目の一覧を持つ状態
 */
data class DesiredAreaNameState(
    val parentItem: DesiredNameCountState,
    val childItems: List<DesiredNameCountState>? = emptyList(),
)
