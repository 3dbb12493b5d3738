package app.joboffer.result

/**
 * Same fields and defaults as TopMessageEntity.
 */
data class ScreeningPointEntity(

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
