package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

/**
 * 項目自体の名前、内部に持つ項目数、太字かの状態情報
 */
data class DesiredNameCountState(
    val id: String,
    val name: String,
    val count: Int? = null,
    val isNameBold: Boolean = false,
)
