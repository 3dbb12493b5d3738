package solnero

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R

/** Tag for holding the pooling container listener **/
private val holderTagKey = R.id.b

/** Tag for holding whether this view is a pooling container. **/
private val flagTagKey = R.id.a

/**
 * Adds a [PoolingContainerListener] to this [View] or [ViewGroup].
 */
fun View.addSolneRoListener(listener: PoolingContainerListener): Unit =
    solneRoHolder.addListener(listener)

/**
 * Removes a [PoolingContainerListener] from this [View] or [ViewGroup].
 */
fun View.removeSolneRoListener(listener: PoolingContainerListener): Unit =
    solneRoHolder.removeListener(listener)

/**
 * Calls [PoolingContainerListener.onRelease] on listeners of this [View] and of all of its
 * descendants.
 */
fun View.disposeRecursively() {
    // allViews includes this view itself. Any view without a holder gets an empty one created and
    // stored as a side effect.
    allViews.forEach { view ->
        view.solneRoHolder.notifyRelease()
    }
}

/**
 * Calls [PoolingContainerListener.onRelease] on listeners of this [ViewGroup]'s direct children.
 */
fun ViewGroup.disposeChildren() {
    // Only direct children are notified. Deeper descendants and this group itself are not.
    children.forEach { child ->
        child.solneRoHolder.notifyRelease()
    }
}

/**
 * Returns the [SolneRoListenerHolder] containing [PoolingContainerListener] listeners, or
 * creates one if it doesn't exist.
 */
private val View.solneRoHolder: SolneRoListenerHolder
    get() = getTag(holderTagKey) as SolneRoListenerHolder? ?: let {
        // The holder is created lazily on first access, so add, remove and notify all work on a
        // view that never had a listener.
        val holder = SolneRoListenerHolder()
        // It is stored under holderTagKey so later calls return this same holder and its
        // listeners.
        setTag(holderTagKey, holder)
        holder
    }

/**
 * Whether any ancestor of this [View] is a pooling container.
 */
val View.isSolneRoWithDescendants: Boolean
    get() = ancestors.any { it is View && it.isSolneRo }

/**
 * Whether this [View] is marked as a pooling container. False when no flag has been set.
 */
var View.isSolneRo: Boolean
    set(value) = setTag(flagTagKey, value)
    get() = getTag(flagTagKey) as? Boolean ?: false
