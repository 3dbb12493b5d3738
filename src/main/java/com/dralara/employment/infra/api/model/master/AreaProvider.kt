package com.dralara.employment.infra.api.model.master

interface AreaProvider {
    val id: String

    /**
     * Collects the ids of the leaf areas under this area that belong to [targetId].
     * Once an area matches [targetId], all of its descendants belong as well.
     */
    fun getAreaIdsBelongingToId(targetId: String, isParentAreaBelonging: Boolean = false): List<String> {
        val isBelonging = isParentAreaBelonging || id == targetId
        val children = getChildren()
            ?.takeIf(List<*>::isNotEmpty)
        // Only leaves report ids, so a matching inner node never lists itself. For example, a
        // target mid with minis m1 (micros x, y) and m2 (none) gives [x, y, m2].
        return children?.fold(mutableListOf<String>()) { list, provider ->
            list.addAll(provider.getAreaIdsBelongingToId(targetId, isBelonging))
            list
        } ?: if (isBelonging) listOf(id) else emptyList()
    }

    fun getChildren(): List<AreaProvider>?
}
