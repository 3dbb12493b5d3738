package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler

/**
 * Wraps a function as a [CorruptionHandler].
 *
 * @param produceNewData function that produces replacement data when corruption is detected.
 */
class FunctionCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {
    /**
     * The returned value is used in place of the corrupted data; anything thrown propagates
     * unchanged.
     */
    override suspend fun handleCorruption(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
