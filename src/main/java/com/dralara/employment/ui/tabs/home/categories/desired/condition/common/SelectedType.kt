package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

/**
 * 選択状態を表す列挙型
 * 項目自体の選択状態と、その下の項目の選択状態を表現
 * - NONE_SELECTED: 未選択状態
 * - PART_SELECTED: 一部選択状態（下の項目で選択中のものがある）
 * - ALL_SELECTED: 全選択状態
*/
enum class SelectedType {
    /**
     * Declared from none to all. Reordering changes ordinals and comparisons.
     */
    NONE_SELECTED,   // 未選択
    PART_SELECTED,   // 一部選択
    ALL_SELECTED     // 全選択
}
