/*
 * Helpers for Kotlin metadata protobuf messages that return null instead of reading an extension
 * when it is absent, or when the index is at or past its element count.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension

internal fun <M : ExtendableMessage<M>, T : Any> M.getExtensionOrNull(
    extension: GeneratedExtension<M, T>
): T? {
    return when {
        hasExtension(extension) -> getExtension(extension)
        else -> null
    }
}

internal fun <M : ExtendableMessage<M>, T : Any> M.getIndexedExtensionOrNull(
    extension: GeneratedExtension<M, List<T>>,
    index: Int
): T? =
    when {
        index < getExtensionCount(extension) -> getExtension(extension, index)
        else -> null
    }
