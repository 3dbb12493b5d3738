/*
 * Keeps two id lists in step with a nested tree of CmnTreeListData, where element 0 of every list
 * stands for the whole list: checking it implies its siblings, and a fully checked list folds into
 * it. checkSubtree rewrites the caller's checkList in place with that folding, while getCheckedIds
 * builds a new folded list. computeCheckState grades a list as full, partial or empty.
 * updateIndeterminateState and propagateCheckState use that grade to mark element 0 of the given
 * list as checked or indeterminate. propagateCheckState also pushes a checked element 0 onto its
 * direct siblings.
 */
package com.dralara.employment.ui.walkthrough.common.dialog.tree

class TreeCheckHelper {
    /**
     * Walks the tree depth first, counting at each level the items that are checked outright or
     * whose sublist folded (the recursive call returned 1). Example: items [G, B, C] with B and C
     * in checkList gives count 2 = size - 1 with G not yet collected, so B and C leave collected,
     * G is added and 1 goes back to the parent level.
     */
    private fun collectCheckedIds(level: Int, items: List<CmnTreeListData>?, checkList: List<Any>, collected: MutableList<Any>): Int {
        var count = 0
        if (items == null) return count
        for (item in items) {
            if (checkList.contains(item.id)) {
                count++
                collected.add(item.id)
            } else {
                count += collectCheckedIds(level + 1, item.list, checkList, collected)
            }
        }
        // && binds tighter than ||, so this collapses when every item counted, or when exactly one
        // fell short while items[0] was not collected.
        if (count == items.size || count == items.size - 1 && !collected.contains(items[0].id)) {
            for (i in 1 until items.size) {
                if (collected.contains(items[i].id)) {
                    collected.remove(items[i].id)
                }
            }
            if (!collected.contains(items[0].id)) {
                collected.add(items[0].id)
            }
            return 1
        } else if (collected.contains(items[0].id) && level > 0) {
            collected.remove(items[0].id)
        }
        return 0
    }

    /**
     * Removes every id of the subtree, children before their parent.
     */
    private fun removeSubtreeIds(items: List<CmnTreeListData>?, checkList: MutableList<String>) {
        if (items == null) return
        for (item in items) {
            removeSubtreeIds(item.list, checkList)

            if (checkList.contains(item.id)) {
                checkList.remove(item.id)
            }
        }
    }

    // 1: all children checked, -1: partially checked, 0: none checked
    private fun computeCheckState(items: List<CmnTreeListData>?, checkList: List<Any>): Int {
        var state = 0
        if (items == null) return state
        if (items.isEmpty()) return state

        // A checked element 0 grades the whole list full without looking at the rest.
        if (checkList.contains(items[0].id)) {
            return 1
        }

        var allCount = 0
        var hasSub = 0
        // Only elements 1 and up are graded: a child counts as full if it is checked or its own
        // sublist grades 1, and hasSub tallies children whose sublist is partial.
        for (i in 1 until items.size) {
            if (!checkList.contains(items[i].id)) {
                val subState = computeCheckState(items[i].list, checkList)
                if (subState == -1) {
                    hasSub++
                    continue
                } else if (subState != 1) continue
            }
            allCount++
        }

        // Example: [G, B, C] with only B checked gives allCount 1, not 2, so the grade is -1. A
        // one-element list with element 0 unchecked has an empty loop, so 0 == 0 grades it full.
        if (allCount == items.size - 1) {
            return 1
        } else if (allCount > 0 || hasSub > 0) {
            return -1
        }

        return state
    }

    fun getCheckedIds(items: List<CmnTreeListData>?, checkList: List<Any>): List<Any?> {
        val collected = mutableListOf<Any>()
        if (items != null) {
            collectCheckedIds(0, items, checkList, collected)
        }

        // distinct() drops any repeat ids. The result is a new list, so
        // callers never share collected.
        return collected.distinct().toMutableList()
    }

    /**
     * Same count-and-fold pass as collectCheckedIds but on checkList itself; when it folds, it
     * also strips every descendant id of elements 1 and up, so element 0 alone stands for the
     * group. Returns 1 so the parent counts this list as checked.
     */
    fun checkSubtree(level: Int, items: List<CmnTreeListData>?, checkList: MutableList<String>): Int {
        var count = 0
        if (items == null) return count

        for (item in items) {
            if (checkList.contains(item.id)) {
                count++
            } else {
                count += checkSubtree(level + 1, item.list, checkList)
            }
        }

        if (count == items.size || count == items.size - 1 && !checkList.contains(items[0].id)) {
            for (i in 1 until items.size) {
                if (checkList.contains(items[i].id)) {
                    checkList.remove(items[i].id)
                }

                removeSubtreeIds(items[i].list, checkList)
            }

            if (!checkList.contains(items[0].id)) {
                checkList.add(items[0].id)
            }
            return 1
        } else if (count > 0 && checkList.contains(items[0].id)) {
            checkList.remove(items[0].id)
        }

        return 0
    }

    fun clearSubtreeState(items: List<CmnTreeListData>?, checkList: MutableList<String>, indeterminateList: MutableList<String>) {
        if (items == null) return

        for (item in items) {
            clearSubtreeState(item.list, checkList, indeterminateList)

            if (checkList.contains(item.id)) {
                checkList.remove(item.id)
            }
            if (indeterminateList.contains(item.id)) {
                indeterminateList.remove(item.id)
            }
        }
    }

    /**
     * Clears indeterminateList first, then grades each child from 1 up. A partial child makes
     * itself and element 0 indeterminate, an empty child has its whole subtree cleared from both
     * lists, and checked or full children are counted.
     */
    fun updateIndeterminateState(items: List<CmnTreeListData>, checkList: MutableList<String>, indeterminateList: MutableList<String>) {
        indeterminateList.clear()
        if (items.isEmpty()) return

        var count = 0
        for (i in 1 until items.size) {
            if (!checkList.contains(items[i].id)) {
                val state = computeCheckState(items[i].list, checkList)
                if (state == -1) {
                    if(!indeterminateList.contains(items[i].id)) {
                        indeterminateList.add(items[i].id)
                    }
                    if(!indeterminateList.contains(items[0].id)) {
                        indeterminateList.add(items[0].id)
                    }
                    continue
                } else if (state == 0) {
                    clearSubtreeState(items[i].list, checkList, indeterminateList)
                    if (indeterminateList.contains(items[i].id)) {
                        indeterminateList.remove(items[i].id)
                    }
                    continue
                } else if (state != 1) continue
                if (indeterminateList.contains(items[i].id)) {
                    indeterminateList.remove(items[i].id)
                }
            }
            count++
        }

        // If all children are full, element 0 is checked; if only some are, element 0 becomes
        // indeterminate and unchecked; if none are, it is left as it is. A one-element list gives
        // count 0 == size - 1, so element 0 gets checked.
        if (count == items.size - 1) {
            if (!checkList.contains(items[0].id)) {
                checkList.add(items[0].id)
            }
            if (indeterminateList.contains(items[0].id)) {
                indeterminateList.remove(items[0].id)
            }
        } else if (count > 0) {
            if (!indeterminateList.contains(items[0].id)) {
                indeterminateList.add(items[0].id)
            }
            if (checkList.contains(items[0].id)) {
                checkList.remove(items[0].id)
            }
        }
    }

    /**
     * Unlike updateIndeterminateState, this neither clears indeterminateList first nor resets
     * empty children.
     */
    fun propagateCheckState(items: List<CmnTreeListData>, checkList: MutableList<String>, indeterminateList: MutableList<String>) {
        if (items.isEmpty()) return

        val level0 = checkList.contains(items[0].id)
        if (level0) {
            // Only direct siblings are added; their sublists are left untouched.
            for (i in 1 until items.size) {
                if (!checkList.contains(items[i].id)) {
                    checkList.add(items[i].id)
                }
            }
        } else {
            var count = 0
            for (i in 1 until items.size) {
                if (!checkList.contains(items[i].id)) {
                    val state = computeCheckState(items[i].list, checkList)
                    if (state == -1) {
                        if(!indeterminateList.contains(items[i].id)){
                            indeterminateList.add(items[i].id)
                        }
                        if(!indeterminateList.contains(items[0].id)){
                            indeterminateList.add(items[0].id)
                        }
                        continue
                    } else if (state != 1) continue
                    if (indeterminateList.contains(items[i].id)) {
                        indeterminateList.remove(items[i].id)
                    }
                }
                count++
            }

            if (count == items.size - 1) {
                if (!checkList.contains(items[0].id)) {
                    checkList.add(items[0].id)
                }
                if (indeterminateList.contains(items[0].id)) {
                    indeterminateList.remove(items[0].id)
                }
            } else if (count > 0) {
                if (!indeterminateList.contains(items[0].id)) {
                    indeterminateList.add(items[0].id)
                }
                if (checkList.contains(items[0].id)) {
                    checkList.remove(items[0].id)
                }
            }

            // A child already marked indeterminate, whether by this pass or an earlier one, forces
            // element 0 back to indeterminate even if the count above checked it.
            for (i in 1 until items.size) {
                if (indeterminateList.contains(items[i].id)) {
                    if (checkList.contains(items[0].id)) {
                        checkList.remove(items[0].id)
                    }
                    if (!indeterminateList.contains(items[0].id)) {
                        indeterminateList.add(items[0].id)
                    }
                }
            }
        }
    }
}
