// 標準ライブラリの internal クラスを継承するため
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * [AbstractPlatformRandom] の [ThreadLocalRandom] による実装。
 */
class ThreadLocalRandomImpl : AbstractPlatformRandom() {
    /**
     * Looks up the current thread's ThreadLocalRandom on every access instead of caching it,
     * because that instance belongs to a single thread.
     */
    override val impl: Random
        get() {
            return ThreadLocalRandom.current()
        }
    /**
     * These overrides delegate to ThreadLocalRandom's bounded methods, which throw
     * IllegalArgumentException for an empty or invalid range.
     */
    override fun nextDouble(until: Double) = ThreadLocalRandom.current().nextDouble(until)

    override fun nextInt(from: Int, until: Int) = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long) = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long) = ThreadLocalRandom.current().nextLong(from, until)
}
