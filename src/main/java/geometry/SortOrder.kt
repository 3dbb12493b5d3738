/*
 * Sort direction; defaultValue gives ASCENDING.
 */
package geometry

/**
 * ソート順
 */
enum class SortOrder {
    ASCENDING,
    DESCENDING;

    companion object {
        fun defaultValue() = ASCENDING
    }
}
