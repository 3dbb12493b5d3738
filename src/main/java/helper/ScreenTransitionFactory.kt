package helper

import android.content.Context
import android.content.ContextWrapper

/**
 * Finds the screen transition a fragment asks for: the hosting activity implements it. Hilt hands
 * fragments a wrapped context, so wrappers are unwrapped until one is of the asked type.
 */
object ScreenTransitionFactory {
    fun <T> get(type: Class<T>, context: Context): T {
        var current: Context? = context
        while (current != null && !type.isInstance(current)) {
            current = (current as? ContextWrapper)?.baseContext
        }
        return type.cast(current ?: throw IllegalStateException("$context does not implement ${type.name}"))!!
    }
}
