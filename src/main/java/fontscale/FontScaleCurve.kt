package fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import kotlin.math.abs
import kotlin.math.sign

internal class FontScaleCurve(
    /**
     * The sp values of the mapping, searched with a binary search.
     */
    private val fromSpValues: FloatArray,
    /**
     * The dp values matching [fromSpValues].
     */
    private val toDPValues: FloatArray,
) : FontScaleConverter {
    /**
     * Both arrays must have equal, nonzero length, and each must be sorted ascending because
     * binarySearch runs on either one.
     */
    init {
        require(
            fromSpValues.size == toDPValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }
    override fun convertSpToDp(sp: Float): Float = interpolate(sp, fromSp = fromSpValues, toDp = toDPValues)

    /**
     * Uses the same tables with the roles swapped, so toDPValues is the array searched here.
     */
    override fun convertDpToSp(dp: Float): Float = interpolate(dp, fromSp = toDPValues, toDp = fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleCurve) return false
        return (
            fromSpValues.contentEquals(other.fromSpValues) &&
                toDPValues.contentEquals(other.toDPValues)
            )
    }

    /**
     * Built from array contents to stay consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        return fromSpValues.contentHashCode() * 31 + toDPValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
            "fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDPValues.contentToString() +
            "}"
    }
    companion object {
        private fun interpolate(value: Float, fromSp: FloatArray, toDp: FloatArray): Float {
            // Use absolute, we want the same result for negative font scaling values.
            // Use sign provides the sign here.
            val result = interpolateSegment(abs(value), fromSp, toDp)
            // sign(0) is 0, so zero maps to zero, and negative inputs mirror their positive
            // results.
            return sign(value) * result
        }

        private fun interpolateSegment(value: Float, fromSp: FloatArray, toDp: FloatArray): Float {
            val index = fromSp.binarySearch(value)
            return if (index >= 0) {
                // Exact match
                toDp[index]
            } else {
                // With fromSp [1, 2, 4] and value 3, binarySearch returns -3, so pos is 2 and
                // prevPos is 1.
                val pos = -(index + 1) // insertion point on exclusive range [0, N)
                val prevPos = pos - 1 // If prevPos == -1, we assume the point is <0,0>.
                // This runs only when value is above the last entry. It scales by the last point's
                // ratio, so last (4, 8) and value 6 give 12.
                if (prevPos >= fromSp.size - 1) {
                    // We want to end line continuously, not with a break, so project out to
                    // extend the last line. Here we handle the case where we're past the last
                    // line in the series.
                    val max = fromSp[fromSp.size - 1]
                    val maxTarget = toDp[toDp.size - 1]
                    // avoid divide-by-zero
                    if (max == 0f) 0f else (value * (maxTarget / max))
                } else {
                    // Convenient! this mapping from insertion points will simply extend the
                    // first line to y=0. Don't have to special case it.
                    val start = if (prevPos == -1) 0f else fromSp[prevPos]
                    val end = fromSp[pos]
                    val startTarget = if (prevPos == -1) 0f else toDp[prevPos]
                    val endTarget = toDp[pos]
                    // For that example, alpha is (3 - 2) / (4 - 2) = 0.5, which gives the midpoint
                    // of toDp[1] and toDp[2].
                    val alpha = (value - start) / (end - start)
                    // Interpolate between the target values
                    ((1 - alpha) * startTarget) + (alpha * endTarget)
                }
            }
        }
    }
}
