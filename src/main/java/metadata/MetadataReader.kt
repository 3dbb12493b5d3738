/*
 * Reads a serialized package fragment from a stream: first a version header, then protobuf data if
 * that version is compatible.
 */
package metadata

import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite

/**
 * Returns the version with a null fragment when the version is incompatible, so callers can still
 * report it. use closes the stream on return or on an exception.
 */
fun InputStream.readPackageFragment(): Pair<ProtoBuf.PackageFragment?, MetadataVersion> {
    return use { input ->
        val version = MetadataVersion.read(input)
        val packageData = if (!version.isCompatible()) {
            null
        } else
            ProtoBuf.PackageFragment.parseFrom(
                input, ExtensionRegistryLite.newInstance().apply { JvmProtoBufUtil.registerAllExtensions(this) }
            )

        Pair(packageData, version)
    }
}
