package app.util.collections

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.utils.SmartList

// Adds the elements of collection to collection1, reusing collection1 when it is already a LinkedHashSet.
fun <T> merge(collection1: Collection<T>?, collection: Collection<T>): Collection<T>? {
    // An empty addition returns collection1 as given, even when it is null.
    if (collection.isEmpty()) {
        return collection1
    } else if (collection1 == null) {
        return collection
    } else if (collection1 is LinkedHashSet) {
        // collection1 is changed in place, so any caller holding that set also sees the new
        // elements.
        collection1.addAll(collection)
        return collection1
    } else {
        // Copying into a LinkedHashSet drops duplicates and keeps first-seen order.
        val resultSet: MutableSet<T> = LinkedHashSet(collection1)
        resultSet.addAll(collection)
        return resultSet
    }
}

// Keeps every scope that is neither null nor the shared empty scope.
fun filterScopes(scopes: Iterable<MemberScope?>): SmartList<MemberScope> {
    val result = SmartList<MemberScope>()
    for (x in scopes) {
        if (x == null) continue
        // Compared by identity, so only that exact instance is skipped.
        if (x === MemberScope.Empty.INSTANCE) continue
        result.add(x)
    }
    return result
}
