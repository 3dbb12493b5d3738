/*
 * Holds distinct Long values in insertion order in a growable LongArray and checks membership by
 * linear scan. Only the first size slots are live, so clear and removals shrink size without
 * zeroing the array.
 */
package app.input

import androidx.compose.ui.input.pointer.PointerId

import kotlin.math.max

class LongArraySet {

    private var size: Int = 0

    private var values = LongArray(2)

    fun add(value: Long): Boolean = when (contains(value)) {
        true -> false
        else -> {
            setAt(size, value)
            true
        }
    }

    fun offer(value: Long): Boolean = add(value)

    fun clear() {
        size = 0
    }

    fun contains(value: Long): Boolean = (0 until size)
        .any { values[it] == value }

    fun getValue(i: Int): Long = PointerId(values[i]).value

    fun size(): Int = size

    fun isEmpty(): Boolean = size == 0

    /**
     * Matches through getValue and drops only the first equal entry, returning false when none
     * matches.
     */
    fun remove(value: Long): Boolean = (0 until size)
        .find { i: Int ->
            value == getValue(i)
        }
        ?.let { index ->
            removeAt(index)
            true
        }
        ?: false

    fun discard(value: Long): Boolean = remove(value = value)

    /**
     * Example: with [5, 7, 9], removeAt(0) shifts the array to [7, 9, 9] and size becomes 2, so
     * the trailing 9 is no longer live.
     */
    fun removeAt(index: Int): Boolean = when {
        index < size -> {
            // Shift the following values one slot to the left
            (index until size - 1)
                .forEach { i: Int ->
                    values[i] = values[i + 1]
                }
            size--
            true
        }
        else -> false
    }

    fun setAt(index: Int, value: Long) {
        if (index >= values.size) {
            // Example: writing index 2 into a capacity-2 array grows it to max(3, 4) = 4 slots.
            values = values.copyOf(max(index + 1, values.size * 2))
        }
        values[index] = value
        if (index >= size) {
            size = index + 1
        }
    }

}
