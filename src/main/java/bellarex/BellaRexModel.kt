/*
 * Holds a count and three folder list URLs along with a welcome entry flag, and prints them all in
 * data class style from a hand-built string.
 */
package bellarex

data class BellaRexModel(
    var allCount: String,
    val hasWelComeEntry: Boolean,
    val folderListWelcomeUrl: String,
    val folderListFinalUrl: String,
    val folderListNewUrl: String
) {
    /**
     * allCount is a var, so this output reflects its value at the time of the call rather than at
     * construction.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append("BellaRexModel")
            append("(")
            append("allCount=$allCount, ")
            append("hasWelComeEntry=$hasWelComeEntry, ")
            append("folderListWelcomeUrl=$folderListWelcomeUrl, ")
            append("folderListFinalUrl=$folderListFinalUrl, ")
            append("folderListNewUrl=$folderListNewUrl)")
        }.toString()
    }
}
