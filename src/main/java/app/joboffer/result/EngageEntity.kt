package app.joboffer.result

/**
 * One engage post of a job offer; id is the parent jobOfferResult id. Only imgUrl is required
 * besides the keys.
 */
data class EngageEntity(

    val primaryId: Int = 0,

    val id: Int,

    val workId: String,

    val siteId: Int,

    val imgUrl: String,

    val title: String? = null,

    val subtitle: String? = null,

    val url: String? = null,
)
