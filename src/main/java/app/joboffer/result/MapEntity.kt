package app.joboffer.result

/**
 * latitude and longitude are kept as the strings the API sends.
 */
data class MapEntity(

    val primaryId: Int = 0,

    val id: Int,

    val workId: String,

    val siteId: Int,

    val addressName: String? = null,

    val latitude: String? = null,

    val longitude: String? = null,
)
