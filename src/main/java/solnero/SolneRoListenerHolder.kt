package solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * This class holds a list of [PoolingContainerListener]s that can be notified when a pooling
 * container is released.
 */
internal class SolneRoListenerHolder {
    private val listeners = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener)
    }

    /** Notifies the listeners, the most recently added first. */
    fun notifyRelease() {
        // Walking from the end lets a listener remove itself in onRelease without skipping those
        // not yet called.
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
