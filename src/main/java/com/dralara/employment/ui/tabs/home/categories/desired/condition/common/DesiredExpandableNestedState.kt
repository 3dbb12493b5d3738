/*
 * Holds one node of a nested, selectable name-count tree; getIconRes follows isExpandable alone,
 * so a node without children can still show the expand icon.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import com.dralara.employment.R

/**
 * 項目[DesiredNameCountState]、子項目、選択状態、展開可否を持つ入れ子項目の状態
 */
data class DesiredExpandableNestedState(
    val item: DesiredNameCountState,
    val subItems: List<DesiredExpandableNestedState>? = null,
    val selectedType: SelectedType = SelectedType.NONE_SELECTED,
    val isExpandable: Boolean = false,
) {
    /**
     * The JvmName makes the Java getter hasSubItems() instead of getHasSubItems(); null and empty
     * lists both give false.
     */
    @get:JvmName("hasSubItems")
    val hasSubItems: Boolean
        get() = !subItems.isNullOrEmpty()

    fun getIconRes(): Int = if (isExpandable) {
        R.drawable.ic_expand_on
    } else {
        R.drawable.ic_expand_off
    }
}
