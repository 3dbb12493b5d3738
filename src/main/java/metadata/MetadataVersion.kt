/*
 * Holds a metadata version and reads it from a stream. Compatibility is judged against CURRENT,
 * which is 1.0.7.
 */
package metadata

import app.metadata.BinaryVersion
import java.io.DataInputStream
import java.io.InputStream

class MetadataVersion(
    vararg numbers: Int
) : BinaryVersion(
                                *numbers
) {
    override fun isCompatible(): Boolean = isCompatibleWith(CURRENT)

    companion object {
        @JvmField
        val CURRENT = MetadataVersion(1, 0, 7)

        @JvmField
        val EMPTY = MetadataVersion()

        // Expects a big-endian int count followed by that many ints. For example, 3,1,0,7 gives
        // 1.0.7. A count of zero or less gives an empty range and no numbers, like EMPTY. A short
        // stream throws EOFException.
        fun read(stream: InputStream): MetadataVersion {
            val input = DataInputStream(stream)
            val size = input.readInt()
            return MetadataVersion(
                                            *(1..size).map { input.readInt() }.toIntArray()
            )
        }
    }
}
