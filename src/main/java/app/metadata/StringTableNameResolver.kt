/*
 * Resolves names for Kotlin metadata from a string table and a qualified-name table. Each
 * qualified name is a chain of records linked by parent index. splitQualifiedName walks that chain
 * from the given index until it reaches -1, adding each short name to the front so that both lists
 * end up outermost first. getQualifiedName joins package parts with "/" and class parts with ".",
 * and isLocalClassName reports whether a LOCAL record appeared anywhere along the chain.
 */
package app.metadata

import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver

internal class StringTableNameResolver(
    private val strings: ProtoBuf.StringTable,
    private val qualifiedNames: ProtoBuf.QualifiedNameTable
) : NameResolver {

    override fun getQualifiedName(index: Int): String {
        val (packageNames, classNames) = splitQualifiedName(index)

        val fqNames = classNames
            .joinToString(".")

        // For example, packages kotlin and collections with classes Map and Entry give
        // "kotlin/collections/Map.Entry", while a name with no package parts gives just
        // "Map.Entry".
        return packageNames
            .takeIf { p -> p.isNotEmpty() }
            ?.let { p -> p.joinToString("/") + "/" + fqNames }
            ?: fqNames
    }

    /**
     * This walks the whole chain again only to read the local flag.
     */
    override fun isLocalClassName(index: Int): Boolean = splitQualifiedName(index).third

    override fun getString(index: Int): String = strings.getString(index)

    private fun splitQualifiedName(index: Int): Triple<List<String>, List<String>, Boolean> {
        val packageNames = LinkedList<String>()
        val classNames = LinkedList<String>()

        var isLocal = false
        var localIndex = index
        // A parent index of -1 marks the outermost record and ends the walk.
        while (localIndex != -1) {
            val record = qualifiedNames.getQualifiedName(localIndex)

            val string = getString(record.shortName)
            when (record.kind!!) {
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.CLASS -> {
                    classNames.addFirst(string)
                }
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.PACKAGE -> {
                    packageNames.addFirst(string)
                }
                // A LOCAL record is added to the class names and also marks the whole name as
                // local.
                ProtoBuf.QualifiedNameTable.QualifiedName.Kind.LOCAL -> {
                    classNames.addFirst(string)
                    isLocal = true
                }
            }
            localIndex = record.parentQualifiedName
        }

        return Triple(packageNames, classNames, isLocal)
    }
}
