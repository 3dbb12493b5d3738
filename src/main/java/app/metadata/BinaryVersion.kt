/*
 * Holds a version as a sequence of integers and compares versions component by component. major,
 * minor and patch come from the first three numbers, or -1 when a number is absent. Any further
 * numbers go into extraParts, which counts for equals and hashCode but is ignored by the ordering
 * and compatibility checks.
 */
package app.metadata

abstract class BinaryVersion(private vararg val numbers: Int) {
    val major: Int = numbers.getOrElse(0) { -1 }
    val minor: Int = numbers.getOrElse(1) { -1 }
    private val patch: Int = numbers.getOrElse(2) { -1 }

    private val extraParts: List<Int> = when {
        numbers.size > 3 -> {
            // More than 1024 numbers are rejected during construction, but this check only runs
            // when there are more than three numbers.
            if (numbers.size > 1024) {
                throw IllegalArgumentException("BinaryVersion with length more than 1024 are not supported. Provided length ${numbers.size}.")
            }
            numbers.drop(3)
        }
        else -> listOf()
    }

    fun toArray(): IntArray = numbers

    /**
     * With major 0, the minors must match exactly. Otherwise the majors must match and this minor
     * may be lower than or equal to ourVersion's, so 1.2 is compatible with 1.5 but 1.6 is not.
     */
    protected fun isCompatibleWith(ourVersion: BinaryVersion): Boolean = if (major == 0) {
        ourVersion.major == 0 && minor == ourVersion.minor
    } else {
        major == ourVersion.major && minor <= ourVersion.minor
    }

    /**
     * properties may be undefined and then value is -1
     */
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        this.major > major ||
                this.major == major && (this.minor > minor ||
                this.minor == minor && this.patch >= patch)

    /**
     * The comparison runs in order of major, then minor, then patch. For example, 1.4.0 is at
     * least 1.3.9 because its minor is larger, while 1.3 is not at least 1.3.0 because its missing
     * patch counts as -1.
     */
    fun isAtLeastVersion(version: BinaryVersion): Boolean =
        isAtLeast(version.major, version.minor, version.patch)

    /**
     * This mirrors isAtLeast with the comparisons reversed, so a missing patch (-1) meets any
     * patch bound of 0 or more.
     */
    fun isAtMost(major: Int, minor: Int, patch: Int): Boolean =
        this.major < major ||
                this.major == major && (this.minor < minor ||
                this.minor == minor && this.patch <= patch)

    override fun equals(other: Any?): Boolean {
        if (other != null && javaClass == other.javaClass) {
            other as BinaryVersion
            if (major == other.major && minor == other.minor && patch == other.patch && extraParts == other.extraParts) {
                return true
            }
        }
        return false
    }

    /**
     * It combines the same four values that equals compares, so equal versions always hash alike.
     */
    override fun hashCode(): Int {
        var result = major
        result += 31 * result + minor
        result += 31 * result + patch
        result += 31 * result + extraParts.hashCode()
        return result
    }

    override fun toString(): String {
        // Components after the first undefined one (-1) are not shown
        val versions = toArray().takeWhile { it != -1 }
        // Numbers 1, 2, -1, 4 give "1.2", and an empty array or a leading -1 gives "unknown".
        return if (versions.isEmpty()) "unknown" else versions.joinToString(".")
    }

    companion object
}
