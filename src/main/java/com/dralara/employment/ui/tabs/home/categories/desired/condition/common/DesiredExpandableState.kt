/*
 * Holds an immutable tree of selectable, expandable category nodes and derives the views that
 * callers read from it. Every changing method rebuilds the tree with copy and returns a new state,
 * so callers must keep the returned instance. In toggleSelection, a change first flows down to the
 * node's descendants, then types are recomputed upward one level at a time so each parent matches
 * its children. The derived properties walk the same tree to give a per-category summary, a
 * collapsed copy and a flat list of selected items, and withCounts lays counts from an API model
 * over every node.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import com.dralara.employment.infra.api.model.desired.DesiredCategoryCountModel

/**
 * collectSelected and toggleSelection go only four levels deep, while the recursive helpers handle
 * any depth.
 */
data class DesiredExpandableState(
    val items: List<DesiredExpandableNestedState> = emptyList(),
) {
    /**
     * Recomputed on every read because it is a getter, so repeated reads walk the whole tree
     * again.
     */
    val selectedCategories: List<DesiredAreaNameState>
        get() = collectSelected(items)

    // 全項目を折りたたんだツリーのコピー（再帰）
    val itemTree: List<DesiredExpandableNestedState>
        get() = copyTree(items) ?: emptyList()

    // 全選択された項目のフラットリスト
    val selectedLeaves: List<DesiredNameCountState>
        get() = flattenSelected(items)

    /**
     * Stops at the highest fully selected node on each branch, so a fully selected node stands for
     * its whole subtree and its descendants are not listed.
     */
    private fun collectSelected(
        list: List<DesiredExpandableNestedState>,
    ): List<DesiredAreaNameState> {
        val result = mutableListOf<DesiredAreaNameState>()
        // Nodes marked NONE_SELECTED are dropped together with their whole subtree.
        for (level1 in list.filter { it.selectedType != SelectedType.NONE_SELECTED }) {
            if (level1.selectedType == SelectedType.ALL_SELECTED) {
                // A null second argument means the whole node is chosen, with no child list.
                result += DesiredAreaNameState(level1.item, null)
                continue
            }
            level1.subItems?.filter { it.selectedType != SelectedType.NONE_SELECTED }
                ?.forEach { l2 ->
                    if (l2.selectedType == SelectedType.ALL_SELECTED) {
                        result += DesiredAreaNameState(l2.item, null)
                        return@forEach
                    }
                    l2.subItems?.filter { it.selectedType != SelectedType.NONE_SELECTED }
                        ?.forEach { l3 ->
                            if (l3.selectedType == SelectedType.ALL_SELECTED) {
                                result += DesiredAreaNameState(l3.item, null)
                                return@forEach
                            }
                            // A partly selected third-level node is reported with the items of its
                            // fully selected children, e.g. children A (ALL), B (NONE), C (ALL)
                            // give an entry with [A, C].
                            l3.subItems?.filter { it.selectedType == SelectedType.ALL_SELECTED }
                                ?.let { l4 ->
                                    result += DesiredAreaNameState(l3.item, l4.map { it.item })
                                }
                        }
                }
        }
        return result
    }

    // expandable を false にした階層コピー（再帰）
    private fun copyTree(
        list: List<DesiredExpandableNestedState>?,
    ): List<DesiredExpandableNestedState>? =
        list?.map { it.copy(subItems = copyTree(it.subItems), isExpandable = false) }

    // 全選択された項目を再帰でフラット化（一部選択は子を辿る）
    private fun flattenSelected(
        list: List<DesiredExpandableNestedState>?,
    ): List<DesiredNameCountState> {
        // Adds a fully selected node itself without its children and descends only through
        // PART_SELECTED nodes, e.g. a PART parent with children X (ALL, two children) and Y (NONE)
        // yields [X].
        val result = mutableListOf<DesiredNameCountState>()
        list?.forEach { item ->
            when (item.selectedType) {
                SelectedType.ALL_SELECTED -> result += item.item
                SelectedType.PART_SELECTED -> result += flattenSelected(item.subItems)
                else -> Unit
            }
        }
        return result
    }

    /**
     * Replaces the tree as given; selection types and expansion flags are not recomputed.
     */
    fun withItems(items: List<DesiredExpandableNestedState>) = copy(items = items)

    /**
     * Flips isExpandable on every node whose id equals the given node's id and sets isExpandable
     * to false on all of that node's descendants. Other nodes keep their flag.
     */
    fun toggleExpanded(expandableState: DesiredExpandableNestedState): DesiredExpandableState {
        fun propagateSelection(
            list: List<DesiredExpandableNestedState>?,
            isSelecting: Boolean?,
            parent: DesiredExpandableNestedState?,
        ): List<DesiredExpandableNestedState>? {
            return list?.map { item ->
                val newIsSelecting: Boolean? = if (isSelecting == null) {
                    // A null isSelecting means the target has not been found on this path yet; a
                    // match switches its children to false so the whole subtree below gets
                    // collapsed.
                    if (item.item.id == parent?.item?.id) false else null
                } else isSelecting
                item.copy(
                    subItems = propagateSelection(
                        item.subItems,
                        newIsSelecting,
                        if (isSelecting == null) if (item.item.id == parent?.item?.id) null else parent else null
                    ),
                    isExpandable = if (isSelecting != null) isSelecting else {
                        // Only the matched node flips; unmatched nodes on the search path keep
                        // their current flag.
                        if (item.item.id == parent?.item?.id) !item.isExpandable else item.isExpandable
                    }
                )
            }
        }

        // Starting with null and the target as parent makes the top level the first place
        // searched.
        return copy(items = propagateSelection(items, null, expandableState) ?: emptyList())
    }

    /**
     * Finds the node by id at any of four levels and toggles it: NONE_SELECTED becomes
     * ALL_SELECTED, and both ALL and PART become NONE_SELECTED. On levels one to three the new
     * type is pushed to every descendant. Parent types are then rebuilt bottom-up.
     */
    fun toggleSelection(changeState: DesiredExpandableNestedState): DesiredExpandableState {
        val newItems = items.map { parent1 ->
            if (parent1.item.id == changeState.item.id) {
                // A partly selected node counts as selected, so toggling it clears it instead of
                // filling it.
                val newType = if (parent1.selectedType == SelectedType.NONE_SELECTED)
                    SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                // Once a top-level node matches, its subtree is not searched for further matches.
                parent1.copy(
                    selectedType = newType,
                    subItems = setAllTypes(parent1.subItems, newType)
                )
            } else {
                parent1.copy(
                    subItems = parent1.subItems?.map { parent2 ->
                        if (parent2.item.id == changeState.item.id) {
                            val newType = if (parent2.selectedType == SelectedType.NONE_SELECTED)
                                SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                            parent2.copy(
                                selectedType = newType,
                                subItems = setAllTypes(parent2.subItems, newType)
                            )
                        } else {
                            parent2.copy(
                                subItems = parent2.subItems?.map { parent3 ->
                                    if (parent3.item.id == changeState.item.id) {
                                        val newType = if (parent3.selectedType == SelectedType.NONE_SELECTED)
                                            SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                                        parent3.copy(
                                            selectedType = newType,
                                            subItems = setAllTypes(parent3.subItems, newType)
                                        )
                                    } else {
                                        parent3.copy(
                                            subItems = parent3.subItems?.map { parent4 ->
                                                if (parent4.item.id == changeState.item.id) {
                                                    // Fourth-level nodes only flip their own type; any
                                                    // deeper children are left as they were.
                                                    parent4.copy(
                                                        selectedType = if (parent4.selectedType == SelectedType.NONE_SELECTED)
                                                            SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                                                    )
                                                } else parent4
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    }
                )
            }
        }
        // bottom-up: recompute LV3〜LV1
        val updated = newItems
            .map { lv1 ->
                lv1.copy(
                    subItems = lv1.subItems?.map { lv2 ->
                        lv2.copy(
                            subItems = lv2.subItems?.map { lv3 ->
                                val children = lv3.subItems
                                // Third-level type counts only fully selected children, e.g. 2 of
                                // 3 ALL gives PART, 3 of 3 gives ALL, 0 gives NONE. A node with no
                                // children keeps its own type.
                                val type = if (children.isNullOrEmpty()) lv3.selectedType
                                else {
                                    val sel = children.count { it.selectedType == SelectedType.ALL_SELECTED }
                                    when {
                                        sel == children.size -> SelectedType.ALL_SELECTED
                                        sel in 1..<children.size -> SelectedType.PART_SELECTED
                                        else -> SelectedType.NONE_SELECTED
                                    }
                                }
                                lv3.copy(selectedType = type)
                            }
                        )
                    }
                )
            }
            .map { lv1 ->
                lv1.copy(
                    subItems = lv1.subItems?.map { lv2 ->
                        val children = lv2.subItems
                        // This runs after the third-level pass, so second-level types use the
                        // updated third-level values.
                        val type = if (children.isNullOrEmpty()) lv2.selectedType
                        else when {
                            // Unlike the third level, a PART child here also makes the parent
                            // PART, e.g. children [PART, NONE] give PART.
                            children.all { it.selectedType == SelectedType.ALL_SELECTED } -> SelectedType.ALL_SELECTED
                            children.any { it.selectedType == SelectedType.ALL_SELECTED || it.selectedType == SelectedType.PART_SELECTED } -> SelectedType.PART_SELECTED
                            else -> SelectedType.NONE_SELECTED
                        }
                        lv2.copy(selectedType = type)
                    }
                )
            }
            .map { lv1 ->
                val children = lv1.subItems
                // Same rule as the second level, applied to the freshly rebuilt second-level
                // types.
                val type = if (children.isNullOrEmpty()) lv1.selectedType
                else when {
                    children.all { it.selectedType == SelectedType.ALL_SELECTED } -> SelectedType.ALL_SELECTED
                    children.any { it.selectedType == SelectedType.ALL_SELECTED || it.selectedType == SelectedType.PART_SELECTED } -> SelectedType.PART_SELECTED
                    else -> SelectedType.NONE_SELECTED
                }
                lv1.copy(selectedType = type)
            }
        return copy(items = updated)
    }

    /**
     * Clears every selection at all depths but keeps isExpandable, so the tree's open and closed
     * layout is unchanged.
     */
    fun deselectAll() = copy(
        items = items.map { parent1 ->
            parent1.copy(
                selectedType = SelectedType.NONE_SELECTED,
                subItems = clearTypes(parent1.subItems)
            )
        }
    )

    // 第2階層の項目の選択を切り替え、親を一部選択／未選択に更新する
    fun toggleChild(changeState: DesiredExpandableNestedState): DesiredExpandableState {
        // Matches by id only among second-level nodes and flips that node's own type; its children
        // are not changed.
        val newItems = items.map { parent1 ->
            parent1.copy(
                subItems = parent1.subItems?.map { parent2 ->
                    if (parent2.item.id == changeState.item.id) {
                        val newType = if (parent2.selectedType == SelectedType.NONE_SELECTED)
                            SelectedType.ALL_SELECTED else SelectedType.NONE_SELECTED
                        parent2.copy(selectedType = newType)
                    } else parent2
                }
            )
        }.map { parent1 ->
            val hasAll = parent1.subItems?.any { it.selectedType == SelectedType.ALL_SELECTED } ?: false
            // A parent becomes PART_SELECTED when at least one child is ALL_SELECTED, even when
            // all of them are, and never becomes ALL_SELECTED here; PART children alone leave it
            // NONE_SELECTED.
            parent1.copy(selectedType = if (hasAll) SelectedType.PART_SELECTED else SelectedType.NONE_SELECTED)
        }
        return copy(items = newItems)
    }

    fun withCounts(
        conditionType: DesiredConditionType,
        model: DesiredCategoryCountModel?,
    ): DesiredExpandableState {
        fun countOf(
            item: DesiredNameCountState,
        ): Int? = when (conditionType) {
            // Uses the model's count for the matching id and otherwise keeps the node's current
            // count, so a null model leaves counts unchanged.
            DesiredConditionType.OCCUPATION -> model?.jobs?.find { it.id == item.id }?.count ?: item.count
            DesiredConditionType.AREA -> model?.areas?.find { it.id == item.id }?.count ?: item.count
            DesiredConditionType.INDUSTRY -> model?.industries?.find { it.id == item.id }?.count ?: item.count
            // For any other condition type the count is set to null on every node.
            DesiredConditionType.TOPICS -> model?.topics?.find { it.id == item.id }?.count ?: item.count
            else -> null
        }

        fun applyCounts(
            list: List<DesiredExpandableNestedState>?,
        ): List<DesiredExpandableNestedState>? =
            list?.map { lv ->
                lv.copy(
                    item = lv.item.copy(count = countOf(lv.item)),
                    subItems = applyCounts(lv.subItems)
                )
            }
        // Counts are applied at every depth, with selection and expansion state kept.
        return copy(items = applyCounts(items) ?: emptyList())
    }

    // 選択項目数が上限（100件）を超えているか
    fun exceedsLimit(): Boolean =
        selectedLeaves.map { it.id }.size > 100

    companion object {
        /**
         * Sets one type on every node below the given list, at any depth; a null list stays null.
         */
        private fun setAllTypes(
            list: List<DesiredExpandableNestedState>?,
            type: SelectedType,
        ): List<DesiredExpandableNestedState>? =
            list?.map { item ->
                item.copy(
                    selectedType = type,
                    subItems = setAllTypes(item.subItems, type)
                )
            }

        /**
         * Recursive clear used by deselectAll; like setAllTypes with NONE_SELECTED, and null child
         * lists stay null.
         */
        private fun clearTypes(
            list: List<DesiredExpandableNestedState>?,
        ): List<DesiredExpandableNestedState>? =
            list?.map { item ->
                item.copy(
                    selectedType = SelectedType.NONE_SELECTED,
                    subItems = clearTypes(item.subItems)
                )
            }
    }
}
