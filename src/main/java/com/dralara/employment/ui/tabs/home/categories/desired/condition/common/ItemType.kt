package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

/**
 * 項目の階層を表す４段階のタイプ
 * - LARGE: 大項目
 * - MIDDLE: 中項目
 * - MINI: 小項目
 * - MICRO: 最小の項目
 */
enum class ItemType {
    /**
     * Declared from broadest to narrowest. Ordinals and comparisons follow this order.
     */
    LARGE, MIDDLE, MINI, MICRO
}
