/*
 * Holds one top-page message record as an immutable value; only id, workId and siteId must be
 * passed, the rest default.
 */
package app.joboffer.result

data class TopMessageEntity(

    val primaryId: Int = 0,

    val id: Int,

    val workId: String,

    val siteId: Int,

    val moviePublishedFlg: String = "0",

    val picture1ImgUrl: String? = null,

    val catchCopy: String? = null,

    val department: String? = null,

    val intervieweeName: String = "",

    val url: String? = null,
)
