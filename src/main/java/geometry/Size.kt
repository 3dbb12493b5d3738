package geometry

import kotlin.math.abs

/**
 * Immutable 2D floating-point size, with the width and height packed into [packedValue].
 *
 * @property packedValue Width in the upper 32 bits, height in the lower 32 bits
 */
@kotlin.jvm.JvmInline
value class Size(
    val packedValue: Long
) {

    companion object {
        /** A size with zero width and zero height. */
        val Zero = Size(0.0f, 0.0f)

        /** A size with the "unspecified" value. */
        val Unspecified = Size(Float.NaN, Float.NaN)
    }

    /**
     * Horizontal component of the size.
     *
     * Throws an exception if this [Size] is [Unspecified]
     */
    val width: Float
        get() {
            // This compares raw bits, so only the exact NaN pattern of Unspecified throws. A size
            // with just one NaN component still reads.
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            // The upper 32 bits are reinterpreted as a float. For example, packed
            // 0x3F80000040000000 gives a width of 1.0f.
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * Vertical component of the size.
     *
     * Throws an exception if this [Size] is [Unspecified]
     */
    val height: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            // These are the lower 32 bits; in the same example the height is 2.0f.
            return Float.fromBits((packedValue and 0xffffffffL).toInt())
        }

    /**
     * Returns the smaller of the absolute [width] and the absolute [height] of this [Size].
     */
    val minDimension: Float
        get() = minOf(abs(width), abs(height))

    /**
     * Whether the [width] or the [height] is zero or negative.
     */
    fun isEmpty(): Boolean = width <= 0.0f || height <= 0.0f

    /**
     * Checked before reading width or height, because those getters throw for Unspecified.
     */
    override fun toString(): String = if (this != Unspecified) {
        "Size(" + width.toStringAsFixed(1) + ", " + height.toStringAsFixed(1) + ")"
    } else {
        "Size.Unspecified"
    }
}
